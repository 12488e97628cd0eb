/*
 * Background job run after an item's bought box changes. It looks up the item's parent list in the
 * Room database by the item's list id. It sends the new bought state to the remote service only
 * when a stored account exists, is not logged out and the list is shared. Item data comes from the
 * owning CheckListAdapter, and the job returns null, so onPostExecute has nothing to do.
 */
package app.adapters;

import app.callbacks.BackgroundTask;
import app.util.AccountHelper;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class CheckBoughtAsyncTask implements BackgroundTask {

    public final CheckListAdapter owner;
    public final int position;
    public final int itemIndex;
    public final boolean checked;

    public CheckBoughtAsyncTask(CheckListAdapter owner, int position, int itemIndex, boolean checked) {
        this.owner = owner;
        this.position = position;
        this.itemIndex = itemIndex;
        this.checked = checked;
    }

    @Override
    public Object onBackground(Object... objects) {
        // position indexes the adapter's items at the time this runs off the main thread, so it
        // must still point at the same item then.
        DataSLI sliData = owner.items.get(position);

        DataSL slData = RoomDB.getDatabase(owner.context).slDAO()
                .getSpecificSLByDBId(sliData.dbSLFId).convertEntitySLToDataSL();

        EntityUserAccount userAccount = AccountHelper.getUserAccount(owner.context);
        // A null account fails the first test, so signed-out users and local-only lists skip the
        // network call entirely.
        if (userAccount != null && !userAccount.isLogout && slData.isSharedList) {
            ServisImp.getInstance(owner.context).servisCheckedIsBought(userAccount.activeEmail,
                    slData.dbSLId, position, itemIndex, owner.boughtStateToJson(checked),
                    sliData.dbSLItemId);
        }

        return null;
    }

    @Override
    public void onPostExecute(Object o) {

    }
}
