// Stand-in for GoogleApiAvailability (c.e.a.b.e.e_2). Not the library: Play services always count as
// available; the error dialog is a plain alert naming the code.
package c.e.a.b.e;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class e_2 {
    /** getInstance() */
    public static final e_2 e = new e_2();

    /** isGooglePlayServicesAvailable: 0, success. */
    public int c(Context context) {
        return 0;
    }

    /** getErrorDialog */
    public Dialog a(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setOnCancelListener(cancelListener)
                .create();
    }
}
