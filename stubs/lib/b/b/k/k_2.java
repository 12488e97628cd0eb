// Stand-in for AndroidX AlertDialog (androidx.appcompat) under its obfuscated name, with its Builder
// (k_2.a_2). Not the library: a real android.app.AlertDialog; field d is its AlertController.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class k_2 extends AlertDialog {
    /** The dialog's controller (mAlert). */
    public final AlertController d;

    public k_2(Context context) {
        super(context);
        d = new AlertController(this);
    }

    /** The Builder: its settings go in field a (the AlertParams). */
    public static class a_2 {
        public final AlertController.AlertParams a;

        public a_2(Context context) {
            a = new AlertController.AlertParams(context);
        }

        /** setMessage. */
        public a_2 a(int messageId) {
            a.message = a.a.getText(messageId);
            return this;
        }

        /** setPositiveButton. */
        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            a.positiveText = a.a.getText(textId);
            a.positiveListener = listener;
            return this;
        }

        /** create. */
        public k_2 a() {
            k_2 dialog = new k_2(a.a);
            a.apply(dialog);
            return dialog;
        }

        /** show: creates the dialog and shows it. */
        public k_2 b() {
            k_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
