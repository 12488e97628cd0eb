/*
 * Creates a new list in the background from the typed name and the fragment's items, then syncs it
 * and returns to the home screen. The list row is inserted first. Then each item is numbered,
 * linked to the list, marked not bought, given new ids and timestamps, and inserted with its row
 * id written back. The whole list is sent to the server as JSON when the account has a non-empty
 * email.
 */
package app.ui.fragment;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BackgroundTask;
import app.util.AccountHelper;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class InsertListTask implements BackgroundTask {
    public final CreateListFragment fragment;

    public InsertListTask(CreateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object onBackground(Object... o) {
        DataSL dataSL = new DataSL();
        dataSL.dataSLName.slName = (String) o[0];
        dataSL.dataSLName.latestActiveDate = DataManager.dateAsPrimaryKey();
        // dbSLId is the key that items point to through dbSLFId; slId is the Room row id returned
        // below.
        dataSL.dbSLId = DataManager.dateAsPrimaryKey();

        long slId = RoomDB.getDatabase(fragment.context).slDAO().insert(dataSL.convertDataSLToEntitySL());

        List<DataSLI> dataSLIS = new ArrayList<>();
        // The items in fragment.sliList are changed in place; an empty list yields a list with no
        // items.
        for (DataSLI innerDataSLI : fragment.sliList) {
            // The size before adding gives 1, 2, 3 in the order of sliList.
            innerDataSLI.dataOrderId.orderId = dataSLIS.size() + 1;
            innerDataSLI.dataOrderId.latestActiveDate = DataManager.dateAsPrimaryKey();

            innerDataSLI.dbSLFId = dataSL.dbSLId;

            // Every new item starts unbought, whatever it held before.
            innerDataSLI.dataIsBought.isBought = false;
            innerDataSLI.dataIsBought.latestActiveDate = DataManager.dateAsPrimaryKey();

            innerDataSLI.dbSLItemId = DataManager.dateAsPrimaryKey();

            innerDataSLI.dataItemName.latestActiveDate = DataManager.dateAsPrimaryKey();

            innerDataSLI.dataQuantity.latestActiveDate = DataManager.dateAsPrimaryKey();

            innerDataSLI.dataPrice.latestActiveDate = DataManager.dateAsPrimaryKey();

            innerDataSLI.sliId = (int) RoomDB.getDatabase(fragment.context).sliDAO().insert(innerDataSLI.convertDataSLIToEntitySLI());

            dataSLIS.add(innerDataSLI);
        }

        dataSL.sli = dataSLIS;
        // Both ids are set before serialization so the JSON carries them; the row id is narrowed
        // from long to int.
        dataSL.slId = (int) slId;

        EntityUserAccount entityUserAccount = AccountHelper.getUserAccount(fragment.context);
        String sl = new Gson().toJson(dataSL);

        if (entityUserAccount != null) {
            if (!entityUserAccount.activeEmail.equals("")) {
                // The insert pass is recorded under dbSLId before the service call.
                DataManager.insertServicePass(fragment.context, EntityServerPass.ServisFunctionPass.Insert,
                        dataSL.dbSLId);
                ServisImp.getInstance(fragment.context).servisInsertSL(sl, entityUserAccount.activeEmail,
                        dataSL.dbSLId);
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        DataManager.hideKeyboard((MainActivity) fragment.context);
        // The screens that led here leave the back stack, so Back on the home screen asks to exit.
        while (((MainActivity) fragment.context).getSupportFragmentManager().getBackStackEntryCount() > 0) ((MainActivity) fragment.context).getSupportFragmentManager().popBackStack();
        FragmentTransaction trans = ((MainActivity) fragment.context).getSupportFragmentManager().beginTransaction();
        trans.add(R.id.fragment_container, new MainFragment(), null);
        trans.commit();
    }
}
