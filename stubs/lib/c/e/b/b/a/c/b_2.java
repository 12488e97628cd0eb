// Stand-in for the Drive API's model FileList (c.e.b.b.a.c.b_2). Not the library.
package c.e.b.b.a.c;

import java.util.List;

public class b_2 {
    private final List<a_2> files;

    public b_2(List<a_2> files) {
        this.files = files;
    }

    /** getFiles */
    public List<a_2> c() {
        return files;
    }
}
