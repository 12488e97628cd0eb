// Stand-in for OkHttp's Headers and Headers.Builder (one class here): a request's header lines in
// order; c(name, value) sets a header, replacing any lines of that name.
package i;

import java.util.ArrayList;
import java.util.List;

public class Headers {
    public final List<String> names = new ArrayList<>();
    public final List<String> values = new ArrayList<>();

    public Headers() {
    }

    public Headers(Headers other) {
        names.addAll(other.names);
        values.addAll(other.values);
    }

    public Headers c(String name, String value) {
        for (int n = names.size() - 1; n >= 0; n--) {
            if (names.get(n).equalsIgnoreCase(name)) {
                names.remove(n);
                values.remove(n);
            }
        }
        names.add(name);
        values.add(value);
        return this;
    }
}
