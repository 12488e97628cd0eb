/*
 * Writes one list and three items straight into the Room database before the activity exists, then
 * starts the app. It checks that the home screen shows the Create entry, the list's name and its
 * bought/total count. It also checks that no fragment was put on the back stack.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @After
    public void tearDown() {
        reset();
    }

    @Test
    public void homeScreenListsTheStoredListsWithTheirCounts() {
        // The application context gives the same RoomDB singleton that startApp later opens, so
        // the rows are there when the home screen loads.
        RoomDB db = RoomDB.getDatabase(RuntimeEnvironment.getApplication());
        DataSL list = new DataSL();
        list.dataSLName.slName = "Weekend";
        list.dbSLId = DataManager.dateAsPrimaryKey();
        db.slDAO().insert(list.convertDataSLToEntitySL());
        // Items 1 to 3, of which only item 2 is bought, give the expected count 1/3.
        for (int i = 1; i <= 3; i++) {
            DataSLI item = new DataSLI();
            item.dbSLFId = list.dbSLId;
            item.dbSLItemId = DataManager.dateAsPrimaryKey();
            item.dataItemName.itemName = "Item " + i;
            // orderId follows i, so the items keep their numbered order.
            item.dataOrderId.orderId = i;
            item.dataIsBought.isBought = i == 2;
            db.sliDAO().insert(item.convertDataSLIToEntitySLI());
        }

        MainActivity activity = startApp();

        assertNotNull(findText(activity, "Create"));
        assertNotNull(findText(activity, "Weekend"));
        assertNotNull("bought/total", findText(activity, "1/3"));
        // Zero entries means the home screen was shown as the first screen, not pushed on top of
        // another.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
