/*
 * Saves an edited list in the background and reconciles its items. It rewrites the list name, then
 * matches stored items against the edited items in fragment.sliList by dbSLItemId. Matches are
 * merged through the fragment's mergeItem, edited items with no match are inserted as new rows,
 * and stored items with no match are deleted. The rebuilt list is then sent to the server when the
 * account has an email, with a separate rename call if the name changed. Afterwards the UI returns
 * to a fresh MainFragment.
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
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class EditListTask implements BackgroundTask {
    public final CreateListFragment fragment;

    public EditListTask(CreateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object onBackground(Object... o) {
        // The single argument is the capitalized name from the create button.
        String value = (String) o[0];

        Gson gson = new Gson();
        boolean isNameChanged = false;

        DataSL updateDataSL = new DataSL();

        DataSL roomDataSL = RoomDB.getDatabase(fragment.context).slDAO().getSpecificSLByDBId(fragment.listId)
                .convertEntitySLToDataSL();

        // Exact, case-sensitive comparison: stored "Milk" and new "Milk" keep the old name object
        // and its timestamp, while "Milk" to "Milks" stamps a new date.
        if (!roomDataSL.dataSLName.slName.equals(value)) {
            isNameChanged = true;
            updateDataSL.dataSLName.slName = value;
            updateDataSL.dataSLName.latestActiveDate = DataManager.dateAsPrimaryKey();
        } else
            updateDataSL.dataSLName = roomDataSL.dataSLName;

        // The name column is rewritten on every save, changed or not, as the JSON of the name
        // object.
        RoomDB.getDatabase(fragment.context).slDAO().updateSpecificSL(gson.toJson(updateDataSL.dataSLName), fragment.listId);

        List<DataSLI> roomDataSLI = ListConverter.convertListEntitySLIToListDataSLI(RoomDB.getDatabase(fragment.context).sliDAO().getSLByDBSLFId(fragment.listId));
        List<DataSLI> mergedItems = new ArrayList<>();
        mergedItems.clear();

        // Items present both in the database and in the edited list are updated in place
        int index = 0;
        // Example: stored A, B, C and edited B, D gives B merged with order 1, then D inserted
        // with order 2 and A and C deleted. Removing the matched edited item leaves only new items
        // in sliList. The break right after it stops that inner for-each before it advances over
        // the changed list, which would throw ConcurrentModificationException. Matched items are
        // numbered in stored order, not edited order.
        for (DataSLI roomSLI : roomDataSLI)
            for (DataSLI serviceSLI : fragment.sliList)
                if (roomSLI.dbSLItemId.equals(serviceSLI.dbSLItemId)) {
                    fragment.mergeItem(index, serviceSLI, roomSLI);
                    mergedItems.add(roomSLI);
                    fragment.sliList.remove(serviceSLI);
                    ++index;

                    break;
                }

        // Stored items are removed only after the loops because the outer for-each iterates
        // roomDataSLI; what remains are the items to delete.
        for (DataSLI innerDataSLI : mergedItems)
            roomDataSLI.remove(innerDataSLI);

        mergedItems.clear();

        // Items left only in the edited list are inserted as new ones
        for (DataSLI serviceItem : fragment.sliList) {
            serviceItem.dbSLFId = fragment.listId;
            serviceItem.dbSLItemId = DataManager.dateAsPrimaryKey();

            // Pre-increment continues numbering after the merged items, matching mergeItem's index
            // + 1.
            serviceItem.dataOrderId.orderId = ++index;
            serviceItem.dataOrderId.latestActiveDate = DataManager.dateAsPrimaryKey();

            serviceItem.dataItemName.latestActiveDate = DataManager.dateAsPrimaryKey();

            serviceItem.dataIsBought.latestActiveDate = DataManager.dateAsPrimaryKey();

            serviceItem.dataQuantity.latestActiveDate = DataManager.dateAsPrimaryKey();

            serviceItem.dataPrice.latestActiveDate = DataManager.dateAsPrimaryKey();

            serviceItem.sliId = 0;
            RoomDB.getDatabase(fragment.context).sliDAO().insert(serviceItem.convertDataSLIToEntitySLI());
        }

        // Items left only in the database were removed from the list
        for (DataSLI item : roomDataSLI)
            RoomDB.getDatabase(fragment.context).sliDAO().deleteCompleteItem(item.convertDataSLIToEntitySLI());

        EntityUserAccount entityUserAccount = AccountHelper.getUserAccount(fragment.context);
        // Read back after all writes, so the JSON sent holds the final name and items.
        DataSL refreshedDataSL = RoomDB.getDatabase(fragment.context).slDAO().getSpecificSLByDBId(fragment.listId).convertEntitySLToDataSL();
        refreshedDataSL.sli = ListConverter.convertListEntitySLIToListDataSLI(RoomDB.getDatabase(fragment.context).sliDAO()
                .getSLByDBSLFId(fragment.listId));
        String updateListValue = gson.toJson(refreshedDataSL);

        // Without an account, or with an empty email, the changes stay local only.
        if (entityUserAccount != null)
            if (!entityUserAccount.activeEmail.equals("")) {
                DataManager.insertServicePass(fragment.context, EntityServerPass.ServisFunctionPass.Edit,
                        roomDataSL.dbSLId);
                ServisImp.getInstance(fragment.context).servisEditSL(updateListValue,
                        entityUserAccount.activeEmail, fragment.listId);

                // The rename goes as its own call, only when the name differed.
                if (isNameChanged) {
                    DataManager.insertServicePass(fragment.context, EntityServerPass.ServisFunctionPass.Rename,
                            roomDataSL.dbSLId);
                    ServisImp.getInstance(fragment.context).servisRenameSL(roomDataSL.dbSLId,
                            entityUserAccount.activeEmail, gson.toJson(updateDataSL.dataSLName));
                }
            }

        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        DataManager.hideKeyboard((MainActivity) fragment.context);
        // The screens that led here leave the back stack, so Back on the home screen asks to exit.
        while (((MainActivity) fragment.context).getSupportFragmentManager().getBackStackEntryCount() > 0) ((MainActivity) fragment.context).getSupportFragmentManager().popBackStack();
        // MainFragment is added without addToBackStack, so the back stack stays empty.
        FragmentTransaction trans = ((MainActivity) fragment.context).getSupportFragmentManager().beginTransaction();
        trans.add(R.id.fragment_container, new MainFragment(), null);
        trans.commit();
    }
}
