/*
 * Handles the OK button of the language warning. It stores "language_warning" as "true" in the
 * "Pref" preferences so that requestMicrophone skips the dialog from then on. It then closes the
 * dialog and starts speech recognition with the fragment as the delegate.
 */
package app.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public class LanguageWarningOkListener implements View.OnClickListener {
    public final NewShoppingListFragment fragment;
    public final AlertDialog dialog;
    public LanguageWarningOkListener(NewShoppingListFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = fragment.context.getSharedPreferences("Pref", Context.MODE_PRIVATE).edit();
        editor.putString("language_warning", "true");
        editor.apply();
        dialog.dismiss();
        fragment.startSpeechRecognition(false);
    }
}
