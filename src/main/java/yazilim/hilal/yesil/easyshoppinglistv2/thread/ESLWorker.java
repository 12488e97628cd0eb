/*
 * Runs as a WorkManager job: reads the job's input Data, applies one kind of change to the Room
 * database chosen by the type key, then notifies whichever static listeners are set. The database
 * write always comes before any notification, so a screen that reloads in its callback sees the
 * new values. The listeners are static fields set from outside; the worker reads them at run time
 * and skips any that are null.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.thread;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.callbacks.ItemListener;
import app.callbacks.ListOrderObserver;
import app.callbacks.PriceObserver;
import app.callbacks.QuantityObserver;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

/**
 * Stores what a friend changed in a shared list, as pushed by the server (ESL_WORKER_TYPE 3: a
 * list shared with this user, 4: items ticked, 5: a price, 6: a quantity), then tells the screens
 * that listen: the home list (itemListener) and an open checklist (the three observers).
 */
public class ESLWorker extends Worker {

    /**
     * Static so a screen can register without a reference to the worker; null means nothing is
     * listening, and every call below checks for that.
     */
    public static ItemListener itemListener;
    public static ListOrderObserver listOrderObserver;
    public static PriceObserver priceObserver;
    public static QuantityObserver quantityObserver;

    public ESLWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        RoomDB db = RoomDB.getDatabase(getApplicationContext());
        // A missing type reads as 0 and fails the job, as does any unknown type, before any
        // listener is told.
        switch (input.getInt("ESL_WORKER_TYPE", 0)) {
            case 3:
                // The list arrives as JSON and is always stored as shared and not owned by this
                // user, whatever the JSON said.
                DataSL sl = new Gson().fromJson(input.getString("CASE3DATA"), DataSL.class);
                sl.isOwner = false;
                sl.isSharedList = true;
                // The list row is inserted only when no list with that id exists, so an already
                // stored copy keeps its row while its items are replaced below.
                if (db.slDAO().getSpecificSLByDBId(sl.dbSLId) == null)
                    db.slDAO().insert(sl.convertDataSLToEntitySL());
                // Deleting every item first makes the stored items match the pushed list exactly:
                // an item the sender removed is gone, and running the job again adds no duplicate
                // rows.
                db.sliDAO().deleteCompleteSpecificSLByDBSLFId(sl.dbSLId);
                if (sl.sli != null)
                    for (DataSLI item : sl.sli)
                        db.sliDAO().insert(item.convertDataSLIToEntitySLI());
                break;
            case 4:
                String listJson = input.getString("KEY_LIST");
                List<DataSLI> items = new Gson().fromJson(listJson, new TypeToken<List<DataSLI>>() {
                }.getType());
                // Only each item's dataIsBought object is written, saved as its JSON text; the
                // item's other fields stay as stored.
                for (DataSLI item : items)
                    db.sliDAO().updateIsBought(item.dbSLItemId, new Gson().toJson(item.dataIsBought));
                // The raw list JSON and the old and new positions are passed on, so an open
                // checklist gets everything needed to move the row.
                if (listOrderObserver != null)
                    listOrderObserver.onBoughtChanged(listJson, input.getInt("KEY_NEW_PLACE", 0),
                            input.getInt("KEY_OLD_POSITION", 0), input.getBoolean("KEY_IS_BOUGHT", false),
                            input.getString("KEY_REF_ID"));
                break;
            case 5:
                // Price arrives as a string and is stored as given, keyed by the item id; the list
                // id only tells the observer which list changed. Quantity below follows the same
                // steps.
                db.sliDAO().updatePrice(input.getString("KEY_DB_SLI_ID"), input.getString("KEY_NEW_PRICE"));
                if (priceObserver != null)
                    priceObserver.onPriceChanged(input.getString("KEY_DB_SL_ID"), input.getString("KEY_DB_SLI_ID"),
                            input.getString("KEY_NEW_PRICE"));
                break;
            case 6:
                db.sliDAO().updateQuantity(input.getString("KEY_DB_SLI_ID"), input.getString("KEY_NEW_QUANTITY"));
                if (quantityObserver != null)
                    quantityObserver.onQuantityChanged(input.getString("KEY_DB_SL_ID"), input.getString("KEY_DB_SLI_ID"),
                            input.getString("KEY_NEW_QUANTITY"));
                break;
            default:
                return Result.failure();
        }
        // Reached by all four known types, so the home list hears of every stored change; the null
        // argument carries no detail about what changed.
        if (itemListener != null)
            itemListener.changed(null);
        return Result.success();
    }
}
