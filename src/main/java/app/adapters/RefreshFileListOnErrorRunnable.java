package app.adapters;

/**
 * Same steps as RefreshFileListRunnable, but the owner is a QuantityObserverImpl.
 */
public class RefreshFileListOnErrorRunnable implements Runnable {

    public final QuantityObserverImpl owner;

    public RefreshFileListOnErrorRunnable(QuantityObserverImpl peer) {
        this.owner = peer;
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
