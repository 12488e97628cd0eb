/*
 * Redraws the checklist and price list after an item's quantity has been replaced, then sends the
 * new total text to the total listener when one is set.
 */
package app.adapters;

/**
 * Same steps as PriceChangeRefresh, but the owner is a QuantityObserverImpl.
 */
public class QuantityChangeRefresh implements Runnable {

    public final QuantityObserverImpl owner;

    public QuantityChangeRefresh(QuantityObserverImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // refresh data
        owner.adapter.notifyDataSetChanged();
        owner.peer.notifyDataSetChanged();
        // pass the new total to the total listener
        if (owner.adapter.totalListener != null) {
            String totalText = owner.adapter.getTotalText();
            owner.adapter.totalListener.onTotalChanged(totalText);
        }
    }
}
