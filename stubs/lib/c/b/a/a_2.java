// Stand-in for Crashlytics (obfuscated name), a Fabric kit. Not the library: its log goes to
// android.util.Log; nothing is reported anywhere.
package c.b.a;

import android.util.Log;

import e.a.a.a.k_2;

public class a_2 extends k_2 {
    public static final String TAG = "Crashlytics";

    /** log */
    public static void a(String message) {
        Log.i(TAG, message);
    }
}
