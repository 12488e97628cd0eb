/*
 * Fills the name field in edit mode: the background step reads the list stored under
 * fragment.listId, and onPostExecute writes its name into the input and moves the cursor to the
 * end.
 */
package app.ui.fragment;

import app.callbacks.BackgroundTask;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

public class LoadListTask implements BackgroundTask {
    public final CreateListFragment fragment;

    public LoadListTask(CreateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object onBackground(Object... o) {
        DataSL dataSL = RoomDB.getDatabase(fragment.context).slDAO().getSpecificSLByDBId(fragment.listId)
                .convertEntitySLToDataSL();
        return dataSL;
    }

    @Override
    public void onPostExecute(Object o) {
        DataSL dataSL = (DataSL) o;

        fragment.binding.inputEdit.setText(dataSL.dataSLName.slName);

        // The cursor is not moved for an empty name.
        if (dataSL.dataSLName.slName.length() > 0) {
            fragment.binding.inputEdit.setSelection(dataSL.dataSLName.slName.length());
        }
    }
}
