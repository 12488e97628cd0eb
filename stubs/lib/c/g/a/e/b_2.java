// Stand-in for the file-storage helper's comparator for OrderType.NAME: files by name, ignoring
// case. Not the library. In the library it is an anonymous class (OrderType$1) of
// OrderType.getComparator(), which the app inlines; having no name of its own in source, it keeps
// its obfuscated one.
package c.g.a.e;

import com.snatik.storage.helpers.OrderType;

import java.io.File;
import java.util.Comparator;

public class b_2 implements Comparator<File> {
    public final OrderType orderType;

    public b_2(OrderType orderType) {
        this.orderType = orderType;
    }

    @Override
    public int compare(File first, File second) {
        return first.getName().compareToIgnoreCase(second.getName());
    }
}
