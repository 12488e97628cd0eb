/*
 * Exercises the RoomDB DAOs directly on the application context, with no activity. @Before opens
 * the singleton and waits for the creation callback's seeding. @After closes it and clears
 * RoomDB.INSTANCE, so each test, and the reopen in defaultRowsAreWrittenOnceOnCreation, gets a new
 * instance. storeList and items wrap the data classes' conversions to and from entities, so the
 * tests write and read DataSL and DataSLI values rather than entities.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;

@RunWith(RobolectricTestRunner.class)
public class RoomDBTest {
    private Context context;
    private RoomDB db;

    @Before
    public void openDatabase() throws InterruptedException {
        context = RuntimeEnvironment.getApplication();
        db = RoomDB.getDatabase(context);
        // The creation callback seeds on its own thread; the account row is its last step.
        for (int i = 0; i < 500 && db.uaDAO().selectLatestData() == null; i++) {
            Thread.sleep(20);
        }
    }

    @After
    public void closeDatabase() {
        // Closing before clearing INSTANCE frees the open database, so the next getDatabase opens
        // it anew.
        db.getOpenHelper().close();
        RoomDB.INSTANCE = null;
    }

    private String storeList(String name, String... items) {
        DataSL list = new DataSL();
        list.dataSLName.slName = name;
        list.dbSLId = DataManager.dateAsPrimaryKey();
        db.slDAO().insert(list.convertDataSLToEntitySL());
        // Items are inserted last first while orderId keeps their given place. For Milk, Bread and
        // Eggs the inserts are Eggs with orderId 3, Bread with 2, then Milk with 1, so a read in
        // the given order does not come from insertion order.
        for (int i = items.length - 1; i >= 0; i--) {
            DataSLI item = new DataSLI();
            item.dbSLFId = list.dbSLId;
            item.dbSLItemId = DataManager.dateAsPrimaryKey();
            item.dataItemName.itemName = items[i];
            item.dataOrderId.orderId = i + 1;
            // Only the second given item is bought; for Milk, Bread and Eggs that is Bread, hence
            // a bought count of 1.
            item.dataIsBought.isBought = i == 1;
            db.sliDAO().insert(item.convertDataSLIToEntitySLI());
        }
        return list.dbSLId;
    }

    /**
     * Reads the items by their list id and converts the entities back to DataSLI.
     */
    private List<DataSLI> items(String dbSLId) {
        return ListConverter.convertListEntitySLIToListDataSLI(db.sliDAO().getSLByDBSLFId(dbSLId));
    }

    @Test
    public void listIsStoredWithItemsInOrderAndBoughtCount() {
        String dbSLId = storeList("Weekend", "Milk", "Bread", "Eggs");

        DataSL list = db.slDAO().getSpecificSLByDBId(dbSLId).convertEntitySLToDataSL();
        assertEquals("Weekend", list.dataSLName.slName);
        List<DataSLI> items = items(dbSLId);
        assertEquals(3, items.size());
        assertEquals("Milk", items.get(0).dataItemName.itemName);
        assertEquals("Bread", items.get(1).dataItemName.itemName);
        assertEquals("Eggs", items.get(2).dataItemName.itemName);
        // try-with-resources closes the cursor; its first column holds the count.
        try (Cursor bought = db.sliDAO().getBoughtCount(dbSLId)) {
            assertTrue(bought.moveToFirst());
            assertEquals(1, bought.getInt(0));
        }
    }

    @Test
    public void itemBoughtPriceAndQuantityAreUpdated() {
        // The one-item list's only item, read back with its generated id.
        DataSLI item = items(storeList("Market", "Apples")).get(0);
        item.dataIsBought.isBought = true;
        item.dataPrice.price = "4.50";
        item.dataQuantity.quantity = "3";
        Gson gson = new Gson();
        // Each update takes the field object as Gson JSON, the form in which the entity stores it;
        // price and quantity stay strings.
        db.sliDAO().updateIsBought(item.dbSLItemId, gson.toJson(item.dataIsBought));
        db.sliDAO().updatePrice(item.dbSLItemId, gson.toJson(item.dataPrice));
        db.sliDAO().updateQuantity(item.dbSLItemId, gson.toJson(item.dataQuantity));

        DataSLI read = db.sliDAO().getRowSLByDBSLItemId(item.dbSLItemId).convertEntitySLIToDataSLI();
        assertTrue(read.dataIsBought.isBought);
        assertEquals("4.50", read.dataPrice.price);
        assertEquals("3", read.dataQuantity.quantity);
        // The name is checked too, so the updates are shown to leave the other fields alone.
        assertEquals("Apples", read.dataItemName.itemName);
    }

    @Test
    public void listIsDeletedWithItsItems() {
        String kept = storeList("Kept", "Tea");
        String deleted = storeList("Gone", "Rice", "Beans");

        // The list row and its items are removed by separate DAO calls, list first.
        db.slDAO().deleteCompleteSL(deleted);
        db.sliDAO().deleteCompleteSpecificSLByDBSLFId(deleted);

        assertNull(db.slDAO().getSpecificSLByDBId(deleted));
        assertTrue(items(deleted).isEmpty());
        // Only the list named Kept remains, and its item is untouched.
        assertEquals(1, db.slDAO().getAllSL().size());
        assertEquals("Tea", items(kept).get(0).dataItemName.itemName);
    }

    @Test
    public void defaultRowsAreWrittenOnceOnCreation() {
        // Closing and reopening on the same context opens the existing database, so Room's
        // creation callback does not run again. Counts of 1 show that the seed rows were not
        // written twice. Unlike @Before, the reopen does not wait.
        closeDatabase();
        db = RoomDB.getDatabase(context);

        try (Cursor rewards = db.rewardDao().getTableSize(); Cursor pros = db.proDAO().getProTableSize()) {
            assertTrue(rewards.moveToFirst() && pros.moveToFirst());
            assertEquals(1, rewards.getInt(0));
            assertEquals(1, pros.getInt(0));
        }
        // The seeded defaults: no reward points, pro not bought, and an account row that is logged
        // out with an empty email.
        assertEquals(0, db.rewardDao().getLastItem().rewardPoint);
        assertFalse(db.proDAO().getLastItem().isBought);
        assertTrue(db.uaDAO().selectLatestData().isLogout);
        assertEquals("", db.uaDAO().selectLatestData().activeEmail);
    }
}
