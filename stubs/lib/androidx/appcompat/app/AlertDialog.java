// Stand-in for AndroidX AlertDialog (androidx.appcompat), with its Builder. Not the library: a real
// android.app.AlertDialog; field d is its AlertController.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {
    /** The dialog's controller (mAlert). */
    public final AlertController d;

    public AlertDialog(Context context) {
        super(context);
        d = new AlertController(this);
    }

    /** The Builder: its settings go in field a (the AlertParams). */
    public static class Builder {
        public final AlertController.AlertParams a;

        public Builder(Context context) {
            a = new AlertController.AlertParams(context);
        }

        /** setMessage. */
        public Builder a(int messageId) {
            a.message = a.a.getText(messageId);
            return this;
        }

        /** setPositiveButton. */
        public Builder a(int textId, DialogInterface.OnClickListener listener) {
            a.positiveText = a.a.getText(textId);
            a.positiveListener = listener;
            return this;
        }

        /** create. */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(a.a);
            a.apply(dialog);
            return dialog;
        }

        /** show: creates the dialog and shows it. */
        public AlertDialog b() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
