// Stand-in for AndroidX AlertController (androidx.appcompat), the part of an AlertDialog that holds
// its content, with AlertParams, the Builder's settings. Not the library: it hands everything to the
// real android.app.AlertDialog underneath androidx.appcompat.app.AlertDialog. The app reads and writes the AlertParams fields
// a, l, n and r.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    private final AlertDialog dialog;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** setView. */
    public void a(View view) {
        dialog.setView(view);
    }

    public static class AlertParams {
        /** mContext. */
        public final Context a;
        /** mNegativeButtonText. */
        public CharSequence l;
        /** mNegativeButtonListener. */
        public DialogInterface.OnClickListener n;
        /** mCancelable. */
        public boolean r = true;

        public CharSequence message;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;

        public AlertParams(Context context) {
            a = context;
        }

        public void apply(AlertDialog dialog) {
            if (message != null) {
                dialog.setMessage(message);
            }
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, l, n);
            }
            dialog.setCancelable(r);
        }
    }
}
