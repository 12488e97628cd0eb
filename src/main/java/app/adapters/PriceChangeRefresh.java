/*
 * Redraws the checklist and its price list after an item's price has been replaced, then pushes
 * the recomputed total text to the screen's total listener.
 */
package app.adapters;

/**
 * Runs the same call on the adapter and then on the peer, then hands the adapter's total text to
 * the total listener if one is set.
 */
public class PriceChangeRefresh implements Runnable {

    public final PriceObserverImpl owner;

    public PriceChangeRefresh(PriceObserverImpl owner) {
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
