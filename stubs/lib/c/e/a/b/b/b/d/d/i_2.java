// Stand-in for Play services' sign-in store (c.e.a.b.b.b.d.d.i_2). Not the library: keeps the account
// of the last sign-in in memory; a(Context) clears it (sign-out). Field a is its logger.
package c.e.a.b.b.b.d.d;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class i_2 {
    public static final Logger a = new Logger("GoogleSignInCommon");

    /** The signed-in account, or null. */
    public static volatile GoogleSignInAccount account;

    /** Clears the stored sign-in. */
    public static void a(Context context) {
        account = null;
    }

    public static class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void a(String message) {
            Log.d(tag, message);
        }
    }
}
