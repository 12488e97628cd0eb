/*
 * Loads the stored items of the fragment's selected list from the Room database and keeps only
 * each item's name. It does this by passing them through the fragment's copyItems. When it
 * finishes, it replaces the adapter's items with the result.
 */
package app.ui.fragment;

import java.util.List;

import app.callbacks.BackgroundTask;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

public class DbListLoadTask implements BackgroundTask {
    public final NewShoppingListFragment fragment;
    public DbListLoadTask(NewShoppingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object onBackground(Object... objects){
        return fragment.copyItems(ListConverter.convertListEntitySLIToListDataSLI(RoomDB.getDatabase(fragment.context).sliDAO().getSLByDBSLFId(fragment.selectedListId)));
    }

    @Override
    public void onPostExecute(Object o) {
        // The cast holds because onBackground always returns the List built by copyItems.
        fragment.adapter.setItems((List<DataSLI>) o);
        fragment.adapter.notifyDataSetChanged();
    }
}
