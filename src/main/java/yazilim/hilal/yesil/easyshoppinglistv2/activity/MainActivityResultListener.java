/*
 * Wraps a MainActivity in a ResultListener and keeps it in a public final field that whoever
 * receives the listener reads.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.activity;

import app.callbacks.ResultListener;

/**
 * Hands the drawer's rows the MainActivity they act on.
 */
public class MainActivityResultListener implements ResultListener {

    public final MainActivity activity;

    public MainActivityResultListener(MainActivity activity) {
        this.activity = activity;
    }
}
