/*
 * Tests for a list opened from the home screen. open() finds the row by its visible list name,
 * climbs to the RecyclerView's direct child, taps it and waits for the expected number of item
 * rows. rowText() reads one TextView out of a shown row. One test checks that ticking moves items
 * below the unticked ones, stores the flag and updates the bought count on the home screen. The
 * other checks that the price and quantity dialogs reject bad input, store values as strings and
 * total them. Lists are seeded with ListMenuTest.storeList and opened by the name "Weekend".
 */
package app.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;

import static app.adapters.ListMenuTest.items;
import static app.adapters.ListMenuTest.names;
import static app.adapters.ListMenuTest.storeList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;

/** A list opened from the home screen: ticking items, prices, quantities and the total. */
@RunWith(RobolectricTestRunner.class)
public class CheckListTest {

    @After
    public void tearDown() {
        reset();
    }

    static CheckListFragment open(MainActivity activity, String list, int size) {
        View row = findText(activity, list);
        // findText returns the label, which can be nested inside the row. Walking up until the
        // parent is the RecyclerView makes the click land on the whole row view.
        while (!(row.getParent() instanceof RecyclerView))
            row = (View) row.getParent();
        row.performClick();
        idle();
        CheckListFragment screen = (CheckListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // size is compared with the number of child views laid out, not with the adapter's count;
        // 0 means an empty list.
        waitFor(() -> screen.binding.rvItems.getChildCount() == size);
        return screen;
    }

    static String rowText(RecyclerView rows, int position, int id) {
        return ((TextView) rows.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void tickedItemsMoveAmongTheBoughtOnesAndAreStored() {
        String id = storeList("Milk", "Bread", "Eggs");
        MainActivity activity = startApp();
        CheckListFragment screen = open(activity, "Weekend", 3);

        // Ticks Milk, the first row. Milk moves down among the bought items, so Bread becomes the
        // row at position 0.
        screen.binding.rvItems.getChildAt(0).findViewById(R.id.isBought).performClick();
        idle();
        // Tapping the row's rl area also ticks that item, here Bread. Bought items end up in the
        // order they were ticked: Eggs, Milk, Bread.
        screen.binding.rvItems.getChildAt(0).findViewById(R.id.rl).performClick();
        idle();

        // The number prefix keeps each item's original order, so Eggs still reads "3." at the top
        // and Milk "1." below it.
        assertEquals("3. Eggs", rowText(screen.binding.rvItems, 0, R.id.txtShopItem));
        assertEquals("1. Milk", rowText(screen.binding.rvItems, 1, R.id.txtShopItem));
        assertEquals("2. Bread", rowText(screen.binding.rvItems, 2, R.id.txtShopItem));
        assertEquals(List.of("Eggs", "Milk", "Bread"), names(screen.priceAdapter.items));
        // The bought flag is stored in the background. The test waits for Bread, ticked last, and
        // can then check Milk, ticked earlier, at once.
        waitFor(() -> items(id).get(1).dataIsBought.isBought);
        assertTrue(items(id).get(0).dataIsBought.isBought);

        activity.onBackPressed();
        // Back on the home screen the list shows 2/3, two of its three items bought.
        waitFor(() -> findText(activity, "2/3") != null);
    }

    @Test
    public void pricesAndQuantitiesAreStoredAndTotalled() {
        String id = storeList("Milk", "Bread");
        MainActivity activity = startApp();
        CheckListFragment screen = open(activity, "Weekend", 2);
        // Turning this on shows the price and quantity fields that the steps below tap.
        screen.binding.chkShowPrices.performClick();
        idle();

        screen.binding.rvItems.getChildAt(0).findViewById(R.id.edtPrice).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtPrice)).setText("1,5");
        dialog.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtPrice)).setText("1.5");
        dialog.findViewById(R.id.btnUpdate).performClick();
        idle();
        screen.binding.rvItems.getChildAt(0).findViewById(R.id.edtQuantity).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtQuantity)).setText(" ");
        dialog.findViewById(R.id.btnUpdate).performClick();
        assertEquals("This field cannot be empty", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtQuantity)).setText("3");
        dialog.findViewById(R.id.btnUpdate).performClick();
        idle();

        assertEquals("Price: 1.5", rowText(screen.binding.rvItems, 0, R.id.edtPrice));
        assertEquals("Quantity: 3.0", rowText(screen.binding.rvItems, 0, R.id.edtQuantity));
        // 1.5 × 3 gives 4.5. "Total" plus 22 dots and "Milk" plus 23 dots both come to 27
        // characters before the amount.
        assertEquals("Total " + ".".repeat(22) + "4.5", screen.binding.txtTotal.getText().toString());
        assertNotNull(findText(activity, "Milk" + ".".repeat(23) + "4.5"));
        List<DataSLI> stored = items(id);
        // Price and quantity are stored as strings, with the quantity in decimal form as "3.0".
        assertEquals("1.5", stored.get(0).dataPrice.price);
        assertEquals("3.0", stored.get(0).dataQuantity.quantity);
    }
}
