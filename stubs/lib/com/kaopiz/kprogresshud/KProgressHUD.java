// Stand-in for KProgressHUD. Not the library: a plain, non-cancellable progress dialog with a
// label, shown and dismissed.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

public class KProgressHUD {
    public Dialog mProgressDialog;
    public Handler mGraceTimer;  // the library's delayed-show timer; this stand-in shows at once, so it stays null
    public boolean mFinished;

    private final ProgressDialog dialog;

    public KProgressHUD(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        mProgressDialog = dialog;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setLabel(String label) {
        dialog.setMessage(label);
        return this;
    }

    public KProgressHUD show() {
        mFinished = false;
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        mFinished = true;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (mGraceTimer != null) {
            mGraceTimer.removeCallbacksAndMessages(null);
            mGraceTimer = null;
        }
    }
}
