/*
 * Callback for a price change of one item in a shared list, with the price given as JSON.
 */
package app.callbacks;

public interface PriceObserver {
    void onPriceChanged(String dbSLId, String dbSLIId, String priceJson);
}
