/*
 * Robolectric tests for CheckListAdapter that seed Room directly, start the app and check the item
 * order and total text the adapter works out. load writes a list and its items, builds an adapter
 * and blocks until the adapter reports its first total. Each test ends with reset.
 */
package app.adapters;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static app.adapters.ListMenuTest.names;
import static org.junit.Assert.assertEquals;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;

/** The rules of an opened list: its order and its total line. */
@RunWith(RobolectricTestRunner.class)
public class CheckListAdapterTest {

    @After
    public void tearDown() {
        reset();
    }

    /** Stores a list of rows "name order bought price quantity" and opens an adapter on it once loaded. */
    static CheckListAdapter load(String... rows) {
        RoomDB db = RoomDB.getDatabase(RuntimeEnvironment.getApplication());
        DataSL list = new DataSL();
        list.dbSLId = DataManager.dateAsPrimaryKey();
        db.slDAO().insert(list.convertDataSLToEntitySL());
        for (String row : rows) {
            // Fields are split on single spaces, so a name, price or quantity cannot contain a
            // space; price and quantity stay strings.
            String[] field = row.split(" ");
            DataSLI item = new DataSLI();
            item.dbSLFId = list.dbSLId;
            // The item id is the list id plus the name, so the names within one call must differ.
            item.dbSLItemId = list.dbSLId + field[0];
            item.dataItemName.itemName = field[0];
            item.dataOrderId.orderId = Integer.parseInt(field[1]);
            item.dataIsBought.isBought = Boolean.parseBoolean(field[2]);
            item.dataPrice.price = field[3];
            item.dataQuantity.quantity = field[4];
            db.sliDAO().insert(item.convertDataSLIToEntitySLI());
        }
        MainActivity activity = startApp();
        String[] total = new String[1];
        CheckListAdapter adapter = new CheckListAdapter(activity, list.dbSLId, new PriceAdapter(activity));
        // The listener is set before waiting, and the first total it receives is the signal that
        // the adapter has loaded.
        adapter.totalListener = text -> total[0] = text;
        waitFor(() -> total[0] != null);
        return adapter;
    }

    @Test
    public void boughtItemsComeAfterTheRestEachByOrderId() {
        CheckListAdapter adapter = load("Apples 3 true 0 1", "Bread 1 false 0 1", "Cheese 4 true 0 1", "Dates 2 false 0 1");
        // Unbought items come first by orderId (Bread 1, Dates 2), then bought ones (Apples 3,
        // Cheese 4).
        assertEquals(List.of("Bread", "Dates", "Apples", "Cheese"), names(adapter.items));

        // Ticking Dates (orderId 2) moves it into the bought group, where 2 sorts before 3 and 4,
        // so it stays at index 1. sortAndFindPosition takes the orderId and returns the new index,
        // and its result goes to sortedItems, which the test copies into items by hand.
        adapter.items.get(1).dataIsBought.isBought = true;
        assertEquals(1, adapter.sortAndFindPosition(2));
        assertEquals(List.of("Bread", "Dates", "Apples", "Cheese"), names(adapter.sortedItems));
        adapter.items = adapter.sortedItems;
        // Unticking Cheese (orderId 4) puts it among the unbought after Bread 1, so it lands at
        // index 1 and Dates and Apples follow.
        adapter.items.get(3).dataIsBought.isBought = false;
        assertEquals(1, adapter.sortAndFindPosition(4));
        assertEquals(List.of("Bread", "Cheese", "Dates", "Apples"), names(adapter.sortedItems));
    }

    @Test
    public void theTotalAddsPriceTimesQuantityPaddedToTwentyFiveWithAtMostThreeDecimals() {
        CheckListAdapter adapter = load("Milk 1 false 1.25 3.0", "Salt 2 true 0.0004 1.0", "Eggs 3 false 0 12");
        // Milk gives 1.25 × 3 = 3.75, Salt's 0.0004 is lost at three decimals and Eggs costs 0, so
        // "3.75" is padded with 21 dots to fill 25 characters after "Total ".
        assertEquals("Total " + ".".repeat(21) + "3.75", adapter.getTotalText());

        adapter.items.get(0).dataPrice.price = "1e26";
        adapter.items.get(0).dataQuantity.quantity = "1";
        // 1e26 × 1 prints as plain digits, a 1 followed by 26 zeros. At 27 characters it is longer
        // than 25, so no dots are added and no decimals are shown.
        assertEquals("Total 1" + "0".repeat(26), adapter.getTotalText());
    }
}
