/*
 * Click handler that dismisses the AlertDialog it was built with; NewShoppingListAdapter uses it
 * for the quantity dialog's cancel button.
 */
package app.adapters;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    private final AlertDialog dialog;

    public DismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }


    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();

    }
}
