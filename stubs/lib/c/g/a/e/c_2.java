// Stand-in for the file-storage helper's comparator for OrderType.DATE: files by last change,
// oldest first. Not the library. In the library it is an anonymous class (OrderType$2) of
// OrderType.getComparator(), which the app inlines; having no name of its own in source, it keeps
// its obfuscated one.
package c.g.a.e;

import com.snatik.storage.helpers.OrderType;

import java.io.File;
import java.util.Comparator;

public class c_2 implements Comparator<File> {
    public final OrderType orderType;

    public c_2(OrderType orderType) {
        this.orderType = orderType;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
