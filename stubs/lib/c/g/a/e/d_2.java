// Stand-in for the file-storage helper's comparator for OrderType.SIZE: files by size, smallest
// first. Not the library. In the library it is an anonymous class (OrderType$3) of
// OrderType.getComparator(), which the app inlines; having no name of its own in source, it keeps
// its obfuscated one.
package c.g.a.e;

import com.snatik.storage.helpers.OrderType;

import java.io.File;
import java.util.Comparator;

public class d_2 implements Comparator<File> {
    public final OrderType orderType;

    public d_2(OrderType orderType) {
        this.orderType = orderType;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(first.length(), second.length());
    }
}
