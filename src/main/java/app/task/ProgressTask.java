/*
 * Runs a BackgroundTask callback off the main thread while the launching screen shows its progress
 * views. onPreExecute shows them, doInBackground returns the callback's result, and onPostExecute
 * hands that result to the callback before hiding the views.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.callbacks.BackgroundTask;

import yazilim.hilal.yesil.easyshoppinglistv2.activity.BarcodeScannerActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

public class ProgressTask extends AsyncTask<Object,Object, Object> {

    public Context context;
    public BackgroundTask callback;

    public ProgressTask(Context context) {
        this.context = context;
    }

    @Override
    public Object doInBackground(Object... params) {
        if(callback != null) return callback.onBackground(params);
        else return null;
    }

    @Override
    public void onPostExecute(Object result) {
        if(callback != null) callback.onPostExecute(result);

        // The context must be a MainActivity or a BarcodeScannerActivity; any other context fails
        // the cast in the else branch.
        if(context instanceof MainActivity)
            ((MainActivity) context).hideProgress();
        else
            ((BarcodeScannerActivity) context).hideViews();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if(context instanceof MainActivity)
            ((MainActivity) context).showProgress();
        else
            ((BarcodeScannerActivity) context).showViews();
    }
}
