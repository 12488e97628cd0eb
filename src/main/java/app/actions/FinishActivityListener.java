/*
 * Click handler that finishes the MainActivity it was given when its view is tapped.
 */
package app.actions;

import android.view.View;

import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

public class FinishActivityListener implements View.OnClickListener {

    public final MainActivity activity;

    public FinishActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
