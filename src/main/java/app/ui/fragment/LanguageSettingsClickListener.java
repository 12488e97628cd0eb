/*
 * Handles the change-language button of the language warning dialog. It closes the dialog, raises
 * DataManager.shouldRestartApp and opens the system language and input settings screen. If the
 * device has no such settings activity, it shows a short toast instead. The settings activity
 * class name depends on the API level.
 */
package app.ui.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

public class LanguageSettingsClickListener implements View.OnClickListener {
    public final NewShoppingListFragment fragment;
    public final AlertDialog dialog;
    public LanguageSettingsClickListener(NewShoppingListFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        try {
            // The flag is set before the launch, so it stays raised even when the launch fails and
            // the toast is shown.
            DataManager.shouldRestartApp = true;
            Intent intent = new Intent();
            // API 26 and above use the LanguageAndInputSettingsActivity name, and 25 and below use
            // InputMethodAndLanguageSettingsActivity. For example, SDK_INT 26 takes the first
            // branch.
            if (Build.VERSION.SDK_INT > 25) {
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$LanguageAndInputSettingsActivity"));
            } else {
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$InputMethodAndLanguageSettingsActivity"));
            }
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.context, fragment.context.getString(R.string.settings_activity), Toast.LENGTH_SHORT).show();
        }
    }
}
