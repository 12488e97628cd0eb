/*
 * Runs a BooleanTaskCallback's background work off the main thread through AsyncTask, then hands
 * its boolean result to the callback's onPostExecute on the main thread.
 */
package app.task;

import android.os.AsyncTask;

import app.callbacks.BooleanTaskCallback;

public class BooleanCallbackTask extends AsyncTask<Object, Object, Boolean> {

    public BooleanTaskCallback callback;

    public BooleanCallbackTask() {
        if(callback != null) callback.onBackground();
    }

    @Override
    public Boolean doInBackground(Object... params) {

        // With no callback set, the task reports false.
        return (callback != null) ? callback.onBackground(params) : false;
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        if(callback != null) callback.onPostExecute(aBoolean);
    }
}
