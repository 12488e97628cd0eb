// Stand-in for the file-storage helper's comparator for OrderType.DATE (obfuscated name): files by
// last change, oldest first. Not the library.
package c.g.a.e;

import java.io.File;
import java.util.Comparator;

public class c_2 implements Comparator<File> {
    public final e_2 orderType;

    public c_2(e_2 orderType) {
        this.orderType = orderType;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
