package app.adapters;

/**
 * Refreshes the shopping list adapter after a reload was started.
 */
public class DelayedRefresh implements Runnable {

    public final AllShoppingListAdapter.SharedListObserverImpl owner;

    public DelayedRefresh(final AllShoppingListAdapter.SharedListObserverImpl owner) {
        this.owner = owner;
    }

    /**
     * Redraws every row of the observer's adapter, whatever its items hold at that moment.
     */
    @Override
    public void run() {
        owner.adapter.notifyDataSetChanged();
    }
}
