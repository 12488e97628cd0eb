/*
 * Applies a shared list's new tick order, received as JSON, to the open CheckListAdapter when the
 * change is for the list it shows. The JSON is parsed on the calling thread. The merge, the price
 * list redraw and the checklist redraw are then posted to the UI thread through the context, so
 * that context must be an Activity.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.callbacks.ListOrderObserver;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;

/**
 * Brings a friend's ticks into the open checklist: the bought states are merged, the rows regroup
 * and a toast names the item at its new place.
 */
public class ListOrderObserverImpl implements ListOrderObserver {

    public final Context context;
    public final CheckListAdapter adapter;

    public ListOrderObserverImpl(Context context, CheckListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public void onBoughtChanged(String listJson, int newPlace, int oldPosition, boolean isBought, String dbSLId) {
        // Changes for another list, or with no list id, are dropped, so another list's order never
        // lands in this adapter.
        if (dbSLId == null || !dbSLId.equals(adapter.SLFId))
            return;
        List<DataSLI> list = new Gson().fromJson(listJson, new TypeToken<List<DataSLI>>() {
        }.getType());
        ((Activity) context).runOnUiThread(() -> {
            adapter.mergeBoughtState(list);
            adapter.priceAdapter.notifyDataSetChanged();
            // A place outside the items, such as -1, skips the toast and redraws the whole
            // checklist instead.
            if (newPlace >= 0 && newPlace < adapter.items.size())
                new ItemCheckedToastRunnable(this, newPlace).run();
            else
                adapter.notifyDataSetChanged();
        });
    }
}
