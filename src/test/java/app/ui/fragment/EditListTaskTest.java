/*
 * Checks how a saved edit is merged into the stored items by running EditListTask's background
 * step directly. The CreateListFragment is wired by hand with context, listId and sliList and is
 * never shown. After the run, an item kept from storage still has its id and the fields the edit
 * did not touch, and a removed item is gone. A renamed item keeps its id, and a new item comes
 * last with the next order id. latestActiveDate is set only on the fields that changed.
 */
package app.ui.fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static app.adapters.ListMenuTest.items;
import static app.adapters.ListMenuTest.names;
import static app.adapters.ListMenuTest.storeList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;

/** Saving an edited list merges the edited items into the stored ones. */
@RunWith(RobolectricTestRunner.class)
public class EditListTaskTest {

    @After
    public void tearDown() {
        reset();
    }

    @Test
    public void keptItemsKeepTheirIdAndUnchangedFieldsRemovedOnesGoNewOnesFollow() {
        String id = storeList("Milk", "Bread", "Eggs");
        MainActivity activity = startApp();
        RoomDB db = RoomDB.getDatabase(activity);
        List<DataSLI> stored = items(id);
        // Milk is marked bought with price 2.0 directly in the database before the edit, so the
        // merge has to keep fields the edit leaves alone.
        stored.get(0).dataIsBought.isBought = true;
        stored.get(0).dataPrice.price = "2.0";
        db.sliDAO().updateSpecificSLI(stored.get(0).convertDataSLIToEntitySLI());

        // The edit starts from a fresh read, so its Milk carries the stored flag and price.
        // Removing index 1 drops Bread, which leaves Milk at 0 and Eggs at 1.
        List<DataSLI> edited = new ArrayList<>(items(id));
        edited.remove(1);
        edited.get(0).dataQuantity.quantity = "2.0";
        edited.get(1).dataItemName.itemName = "Brown eggs";
        DataSLI butter = new DataSLI();
        butter.dataItemName.itemName = "Butter";
        edited.add(butter);
        CreateListFragment screen = new CreateListFragment();
        screen.context = activity;
        screen.listId = id;
        screen.sliList = new ArrayList<>(edited);
        // onBackground runs synchronously on the test thread, so the database can be read right
        // after it. The list name is passed unchanged.
        new EditListTask(screen).onBackground("Weekend");

        List<DataSLI> merged = items(id);
        assertEquals(List.of("Milk", "Brown eggs", "Butter"), names(merged));
        DataSLI milk = merged.get(0);
        assertEquals(stored.get(0).dbSLItemId, milk.dbSLItemId);
        assertTrue(milk.dataIsBought.isBought);
        assertEquals("2.0", milk.dataPrice.price);
        // Milk's name was not edited, so its date stays empty, while its changed quantity gets a
        // date.
        assertEquals("", milk.dataItemName.latestActiveDate);
        assertEquals("2.0", milk.dataQuantity.quantity);
        assertNotEquals("", milk.dataQuantity.latestActiveDate);
        // Eggs, renamed, keeps its id. Order ids close the gap left by Bread: Brown eggs moves
        // from 3 to 2 and Butter takes 3.
        assertEquals(stored.get(2).dbSLItemId, merged.get(1).dbSLItemId);
        assertEquals(2, merged.get(1).dataOrderId.orderId);
        assertEquals(3, merged.get(2).dataOrderId.orderId);
        assertFalse(merged.get(2).dataIsBought.isBought);
        DataSL list = db.slDAO().getSpecificSLByDBId(id).convertEntitySLToDataSL();
        assertEquals("", list.dataSLName.latestActiveDate);
    }
}
