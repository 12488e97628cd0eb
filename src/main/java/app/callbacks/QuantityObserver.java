/*
 * Callback for a quantity change of one item in a shared list, with the quantity given as JSON.
 */
package app.callbacks;

public interface QuantityObserver {
    void onQuantityChanged(String dbSLId, String dbSLIId, String quantityJson);
}
