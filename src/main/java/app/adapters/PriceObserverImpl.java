/*
 * Takes a price change for one item of a shared list and parses the JSON price on the calling
 * thread. On the UI thread it stores the price on the matching item and runs PriceChangeRefresh.
 * The adapter's context must be an Activity for the cast to succeed.
 */
package app.adapters;

import android.app.Activity;

import com.google.gson.Gson;

import app.callbacks.PriceObserver;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Price;

/**
 * Brings a friend's new price into the open checklist, then redraws both lists and the total.
 */
public class PriceObserverImpl implements PriceObserver {

    public final CheckListAdapter adapter;
    public final PriceAdapter peer;

    public PriceObserverImpl(CheckListAdapter adapter, PriceAdapter peer) {
        this.adapter = adapter;
        this.peer = peer;
    }

    @Override
    public void onPriceChanged(String dbSLId, String dbSLIId, String priceJson) {
        if (dbSLId == null || !dbSLId.equals(adapter.SLFId))
            return;
        SLI_Price value = new Gson().fromJson(priceJson, SLI_Price.class);
        ((Activity) adapter.context).runOnUiThread(() -> {
            // Only the first item with a matching id is updated. If none matches, no price
            // changes, but both lists are still redrawn and the total is resent.
            for (DataSLI item : adapter.items) {
                if (item.dbSLItemId.equals(dbSLIId)) {
                    item.dataPrice = value;
                    break;
                }
            }
            new PriceChangeRefresh(this).run();
        });
    }
}
