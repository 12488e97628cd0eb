/*
 * Robolectric tests for each item of a list's row menu on the home screen, run against lists
 * written straight into Room. Each test stores a list, starts the app, picks a menu item through
 * chooseFromMenu and then follows the screens it opens. It checks both the home screen and the
 * stored rows read back with items. names is also used by CheckListAdapterTest.
 */
package app.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.CreateListFragment;
import app.ui.fragment.NewShoppingListFragment;
import app.ui.fragment.RenameListFragment;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;

/** A list's row menu on the home screen: edit, copy, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class ListMenuTest {

    @After
    public void tearDown() {
        reset();
    }

    /** Stores a list named "Weekend" with the given items, in order, none bought. */
    public static String storeList(String... names) {
        RoomDB db = RoomDB.getDatabase(RuntimeEnvironment.getApplication());
        DataSL list = new DataSL();
        list.dataSLName.slName = "Weekend";
        list.dbSLId = DataManager.dateAsPrimaryKey();
        db.slDAO().insert(list.convertDataSLToEntitySL());
        for (int i = 0; i < names.length; i++) {
            DataSLI item = new DataSLI();
            item.dbSLFId = list.dbSLId;
            // The loop index is appended to the time-based key so that items made in the same
            // moment still get distinct ids; orderId starts at 1 and follows the array order.
            item.dbSLItemId = DataManager.dateAsPrimaryKey() + i;
            item.dataItemName.itemName = names[i];
            item.dataOrderId.orderId = i + 1;
            db.sliDAO().insert(item.convertDataSLIToEntitySLI());
        }
        return list.dbSLId;
    }

    static void chooseFromMenu(MainActivity activity, String list, int menuItem) {
        View row = findText(activity, list);
        // Climbs from the list's name up to the row that holds the options button.
        while (row.findViewById(R.id.llOptions) == null)
            row = (View) row.getParent();
        row.findViewById(R.id.llOptions).performClick();
        // Robolectric keeps the last popup shown; its click listener is called directly with the
        // chosen item, and idle then runs what that choice posted.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(menuItem));
        idle();
    }

    public static List<DataSLI> items(String listId) {
        // Reads one list's stored items, converted back to DataSLI, in the order the DAO returns
        // them.
        return ListConverter.convertListEntitySLIToListDataSLI(
                RoomDB.getDatabase(RuntimeEnvironment.getApplication()).sliDAO().getSLByDBSLFId(listId));
    }

    public static List<String> names(List<DataSLI> items) {
        List<String> names = new ArrayList<>();
        for (DataSLI item : items)
            names.add(item.dataItemName.itemName);
        return names;
    }

    @Test
    public void editMergesTheChangedItemsIntoTheStoredList() {
        String id = storeList("Milk", "Bread", "Eggs");
        String milkId = items(id).get(0).dbSLItemId;
        MainActivity activity = startApp();

        chooseFromMenu(activity, "Weekend", R.id.menu_edit);
        NewShoppingListFragment screen = (NewShoppingListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits for both the adapter's data and three laid-out rows, because the next step clicks
        // a view inside the third row.
        waitFor(() -> screen.adapter.getItems().size() == 3 && screen.binding.recyclerView.getChildCount() == 3);
        // Eggs is the third row, and its dialog's delete button removes it; butter, typed and
        // confirmed with the done action, is added in its place.
        screen.binding.recyclerView.getChildAt(2).findViewById(R.id.edtItem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        screen.binding.mainEdtText.setText("butter");
        screen.binding.mainEdtText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        screen.binding.btnCreate.performClick();
        idle();
        CreateListFragment naming = (CreateListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The naming screen is prefilled with the list's current name before it is changed.
        waitFor(() -> "Weekend".equals(naming.binding.inputEdit.getText().toString()));
        naming.binding.inputEdit.setText("sunday");
        naming.binding.createButton.performClick();

        // The new name shows capitalised, and "0/3" shows no item bought out of three.
        waitFor(() -> findText(activity, "Sunday") != null);
        assertTrue(findText(activity, "0/3") != null);
        List<DataSLI> stored = items(id);
        assertEquals(List.of("Milk", "Bread", "Butter"), names(stored));
        // Milk keeps its id, so editing updates the existing items rather than recreating them;
        // Butter takes orderId 3 once Eggs is gone.
        assertEquals(milkId, stored.get(0).dbSLItemId);
        assertEquals(3, stored.get(2).dataOrderId.orderId);
    }

    @Test
    public void copyDraftsANewListFromTheItems() {
        String id = storeList("Milk", "Bread");
        MainActivity activity = startApp();

        chooseFromMenu(activity, "Weekend", R.id.menu_copy_new_one);
        NewShoppingListFragment screen = (NewShoppingListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> screen.adapter.getItems().size() == 2);
        screen.binding.btnCreate.performClick();
        idle();
        CreateListFragment naming = (CreateListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        naming.binding.inputEdit.setText("copy");
        naming.binding.createButton.performClick();

        waitFor(() -> findText(activity, "Copy") != null);
        DataSL copy = null;
        for (DataSL list : ListConverter.convertListEntitySLToListDataSL(RoomDB.getDatabase(activity).slDAO().getAllSL()))
            if (list.dataSLName.slName.equals("Copy"))
                copy = list;
        // The copy is a new list with its own id and the same items, and the original still has
        // both of its items.
        assertNotEquals(id, copy.dbSLId);
        assertEquals(List.of("Milk", "Bread"), names(items(copy.dbSLId)));
        assertEquals(2, items(id).size());
    }

    @Test
    public void renameStoresTheNewName() {
        storeList("Milk");
        MainActivity activity = startApp();

        chooseFromMenu(activity, "Weekend", R.id.menu_rename);
        RenameListFragment screen = (RenameListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        EditText name = screen.binding.inputEdit;
        waitFor(() -> "Weekend".equals(name.getText().toString()));
        name.setText("party");
        screen.binding.createButton.performClick();

        waitFor(() -> findText(activity, "Party") != null);
        // get(0) is enough because only one list is stored.
        assertEquals("Party", RoomDB.getDatabase(activity).slDAO().getAllSL().get(0).convertEntitySLToDataSL().dataSLName.slName);
    }

    @Test
    public void deleteRemovesTheListAndItsItems() {
        String id = storeList("Milk", "Bread");
        MainActivity activity = startApp();

        chooseFromMenu(activity, "Weekend", R.id.menu_delete);

        // After the name leaves the screen, both the list row and its items must be gone from
        // Room.
        waitFor(() -> findText(activity, "Weekend") == null);
        assertEquals(0, RoomDB.getDatabase(activity).slDAO().getAllSL().size());
        assertEquals(0, items(id).size());
    }
}
