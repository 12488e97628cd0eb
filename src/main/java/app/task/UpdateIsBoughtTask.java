/*
 * Records an item's bought flag in the Room database off the main thread. doInBackground wraps the
 * flag and a date key into an SLI_IS_Bought, serialises it to JSON with Gson and hands that string
 * to the DAO's updateIsBought for the stored product id; nothing runs afterwards.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_IS_Bought;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

public class UpdateIsBoughtTask extends AsyncTask<Void, Void, Void> {

    public Context context;
    public String productId;
    public int position;
    public boolean isBought;

    public UpdateIsBoughtTask(Context context, String productId, boolean isBought){
        this.context = context;
        this.productId = productId;
        this.position = position;
        this.isBought = isBought;

    }

    @Override
    public Void doInBackground(Void... params) {

        Gson gson = new Gson();
        SLI_IS_Bought is_bought = new SLI_IS_Bought();
        is_bought.isBought = isBought;
        // The date is stamped when the task runs, not when it is built.
        is_bought.latestActiveDate = DataManager.dateAsPrimaryKey();

        RoomDB.getDatabase(context).sliDAO().updateIsBought(productId, gson.toJson(is_bought));

        return null;
    }

    @Override
    public void onPostExecute(Void result) {
    }
}
