/*
 * Click handler that closes the AlertDialog it was given when the view it is attached to is
 * tapped; the dialog is its only state.
 */
package app.actions;

import android.app.AlertDialog;
import android.view.View;

import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener(MainActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
