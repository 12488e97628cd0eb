/*
 * Same two-step callback shape, but the background step yields a boolean.
 */
package app.callbacks;

public interface BooleanTaskCallback {
    boolean onBackground(Object... data);

    void onPostExecute(boolean result);
}
