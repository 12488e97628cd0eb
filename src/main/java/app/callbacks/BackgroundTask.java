/*
 * Callback pair: background work returning any Object, then a result handler.
 */
package app.callbacks;

public interface BackgroundTask {

    Object onBackground(Object... data);
    void onPostExecute(Object result);

}
