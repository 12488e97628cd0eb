// Stand-in for the file-storage helper's comparator for OrderType.NAME (obfuscated name): files by
// name, ignoring case. Not the library.
package c.g.a.e;

import java.io.File;
import java.util.Comparator;

public class b_2 implements Comparator<File> {
    public final e_2 orderType;

    public b_2(e_2 orderType) {
        this.orderType = orderType;
    }

    @Override
    public int compare(File first, File second) {
        return first.getName().compareToIgnoreCase(second.getName());
    }
}
