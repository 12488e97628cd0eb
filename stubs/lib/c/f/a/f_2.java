// Stand-in for KProgressHUD (obfuscated name). Not the library: a plain, non-cancellable progress
// dialog with a label, shown and dismissed.
package c.f.a;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

public class f_2 {
    public Dialog a;   // the dialog
    public Handler i;  // the library's delayed-show timer; this stand-in shows at once, so it stays null
    public boolean j;  // finished (dismissed)

    private final ProgressDialog dialog;

    public f_2(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        a = dialog;
    }

    public static f_2 create(Context context) {
        return new f_2(context);
    }

    public f_2 setLabel(String label) {
        dialog.setMessage(label);
        return this;
    }

    public f_2 show() {
        j = false;
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        j = true;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (i != null) {
            i.removeCallbacksAndMessages(null);
            i = null;
        }
    }
}
