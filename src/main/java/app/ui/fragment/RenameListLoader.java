/*
 * Loads the list being renamed from Room by fragment.listId in the background and stores it in
 * fragment.sl for the rename step. Afterwards it shows the list's current name in the input with
 * the cursor at the end.
 */
package app.ui.fragment;

import app.callbacks.BackgroundTask;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

public class RenameListLoader implements BackgroundTask {
    public final RenameListFragment fragment;

    public RenameListLoader(RenameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object onBackground(Object... params) {
        fragment.sl = RoomDB.getDatabase(fragment.context).slDAO().getSpecificSLByDBId(fragment.listId).convertEntitySLToDataSL();
        return fragment.sl;
    }

    @Override
    public void onPostExecute(Object o) {
        DataSL sl = (DataSL) o;
        fragment.binding.inputEdit.setText(sl.dataSLName.slName);
        // Moves the cursor after the last character, for example to position 4 for "Milk"; this is
        // skipped when the name is empty.
        if (sl.dataSLName.slName.length() > 0)
            fragment.binding.inputEdit.setSelection(sl.dataSLName.slName.length());

    }

}
