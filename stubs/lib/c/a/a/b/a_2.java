// Stand-in for Play Billing's helper (obfuscated name): log lines and reading the store's answer
// bundles. Not the library.
package c.a.a.b;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Verbose log. */
    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    /** Warning log. */
    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /** The answer's response code: ERROR (6) without an answer, OK (0) when it names none. */
    public static int b(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Unexpected null bundle received!");
            return 6;
        }
        // A non-int RESPONSE_CODE gives OK here; the library's helper answers ERROR.
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    /** The answer's debug message, or "". */
    public static String a(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        return bundle.getString("DEBUG_MESSAGE", "");
    }
}
