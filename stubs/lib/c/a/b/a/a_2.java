// Stand-in for the code shrinker's outlined helpers (string building and a one-entry Bundle) that the
// decompiled code calls. Not the shrinker's output: plain code doing what each call asks.
package c.a.b.a;

import android.os.Bundle;

public final class a_2 {

    public static String a(String first, String second) {
        return first + second;
    }

    public static String a(String first, String second, String third) {
        return first + second + third;
    }

    // capacity is the length the shrinker sized its StringBuilder to.
    public static String a(int capacity, String... parts) {
        StringBuilder builder = new StringBuilder(capacity);
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static Bundle c(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
