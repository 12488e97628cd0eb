/*
 * Callback that receives the outcome of a connectivity check.
 */
package app.callbacks;

public interface CheckInternetListener {

    /**
     * isOnline is true when the reachability probe got an answer.
     */
    void onChecked(boolean isOnline);
}
