// Stand-in for two of the code shrinker's outlined helpers (string building and a one-entry Bundle)
// under their obfuscated names, still called by BillingManager's inlined Play Billing code, which
// stays as it is. Not the shrinker's output: plain code doing what each call asks.
package c.a.b.a;

import android.os.Bundle;

public final class a_2 {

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
