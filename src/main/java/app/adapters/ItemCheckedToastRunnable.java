/*
 * Runnable that shows a short toast naming the item at position, then refreshes the whole adapter;
 * it must run on the main thread because it shows a toast and notifies the adapter.
 */
package app.adapters;

import android.widget.Toast;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ItemCheckedToastRunnable implements Runnable{

    public final ListOrderObserverImpl owner;
    public final int position;

    public ItemCheckedToastRunnable(ListOrderObserverImpl listOrderObserver, int position) {
        this.owner = listOrderObserver;
        this.position = position;
    }

    @Override
    public void run() {
        Toast.makeText(
                owner.context, owner.context.getString(R.string.item_checked, owner.adapter.items.get(position).dataItemName.itemName),
                Toast.LENGTH_SHORT)
                .show();
        owner.adapter.notifyDataSetChanged();
    }
}
