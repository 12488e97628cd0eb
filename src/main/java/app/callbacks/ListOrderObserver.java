/*
 * Callback through which a shared list's changed tick order reaches the open checklist.
 */
package app.callbacks;

public interface ListOrderObserver {
    /** A friend ticked an item of a shared list: listJson holds the list's items in their new order. */
    void onBoughtChanged(String listJson, int newPlace, int oldPosition, boolean isBought, String dbSLId);
}
