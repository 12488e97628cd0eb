/*
 * Takes a quantity change for one item of a shared list and parses the JSON quantity on the
 * calling thread. On the UI thread it stores the quantity on the matching item and runs
 * QuantityChangeRefresh. The adapter's context must be an Activity for the cast to work.
 */
package app.adapters;

import android.app.Activity;

import com.google.gson.Gson;

import app.callbacks.QuantityObserver;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Quantity;

/**
 * Brings a friend's new quantity into the open checklist, then redraws both lists and the total.
 */
public class QuantityObserverImpl implements QuantityObserver {

    public final CheckListAdapter adapter;
    public final PriceAdapter peer;

    public QuantityObserverImpl(CheckListAdapter adapter, PriceAdapter peer) {
        this.adapter = adapter;
        this.peer = peer;
    }

    @Override
    public void onQuantityChanged(String dbSLId, String dbSLIId, String quantityJson) {
        if (dbSLId == null || !dbSLId.equals(adapter.SLFId))
            return;
        SLI_Quantity value = new Gson().fromJson(quantityJson, SLI_Quantity.class);
        ((Activity) adapter.context).runOnUiThread(() -> {
            // Only the first item with a matching id is updated. With no match nothing is stored,
            // yet the lists are still redrawn.
            for (DataSLI item : adapter.items) {
                if (item.dbSLItemId.equals(dbSLIId)) {
                    item.dataQuantity = value;
                    break;
                }
            }
            new QuantityChangeRefresh(this).run();
        });
    }
}
