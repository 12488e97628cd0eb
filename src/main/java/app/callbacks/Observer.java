/*
 * One callback, onTotalChanged, receiving the total as a String.
 */
package app.callbacks;

public interface Observer {
    void onTotalChanged(String total);
}
