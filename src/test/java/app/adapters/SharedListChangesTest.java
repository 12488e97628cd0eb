/*
 * Checks that changes the receiver of a shared list makes travel back to the owner. The list is
 * shared on the test server, copied into the local Room database as a shared list the user does
 * not own, and the app starts signed in as the receiver. The test ticks, prices and counts the
 * first item through the UI, then polls the owner's copy on the server after each step. edit
 * climbs from the item's text to its RecyclerView row to reach the price and quantity fields, and
 * ownersItem reads the item back from the owner's server data.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static app.sync.SyncAdapterTest.newList;
import static app.sync.SyncAdapterTest.post;
import static app.sync.SyncAdapterTest.shareOnServer;
import static app.sync.SyncAdapterTest.signIn;
import static app.sync.SyncAdapterTest.tapRow;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startServer;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.stopServer;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;

@RunWith(RobolectricTestRunner.class)
public class SharedListChangesTest {

    static final String ANN = "ann@example.com";
    static final String BOB = "bob@example.com";

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    @Test
    public void tickingPricingAndCountingAnItemOfASharedListReachesTheOwner() throws Exception {
        startServer();
        DataSL list = newList("Ann's groceries", "Tea", "Rice");
        shareOnServer(ANN, BOB, list);
        // These flags make the local copy match what the receiver holds: a shared list they do not
        // own.
        list.isOwner = false;
        list.isSharedList = true;
        RoomDB db = RoomDB.getDatabase(RuntimeEnvironment.getApplication());
        // The list and items are inserted before startApp, so they are already in the database
        // when the home screen loads.
        db.slDAO().insert(list.convertDataSLToEntitySL());
        for (DataSLI item : list.sli)
            db.sliDAO().insert(item.convertDataSLIToEntitySLI());
        MainActivity activity = startApp();
        signIn(activity, BOB);
        // Tea is the first item because newList gives order ids in argument order, which is also
        // why its row reads "1. Tea".
        String tea = list.sli.get(0).dbSLItemId;

        waitFor(() -> findText(activity, "Ann's groceries") != null);
        tapRow(findText(activity, "Ann's groceries"));
        waitFor(() -> findText(activity, "1. Tea") != null);
        ((View) findText(activity, "1. Tea").getParent()).performClick();
        waitFor(() -> ownersItem(list, tea).getAsJsonObject("dataIsBought").get("isBought").getAsBoolean());

        // Switches the list to its price view, whose rows carry the edtPrice and edtQuantity
        // fields that edit taps.
        activity.findViewById(R.id.switchPrice).performClick();
        idle();
        edit(activity, R.id.edtPrice, "4");
        edit(activity, R.id.edtQuantity, "3");
        // The typed "4" and "3" are expected back as "4.0" and "3.0", and both must hold in the
        // same poll.
        waitFor(() -> "4.0".equals(ownersItem(list, tea).getAsJsonObject("dataPrice").get("price").getAsString())
                && "3.0".equals(ownersItem(list, tea).getAsJsonObject("dataQuantity").get("quantity").getAsString()));
    }

    /** Taps Tea's price or quantity and enters the value in the dialog. */
    static void edit(MainActivity activity, int field, String value) {
        View row = findText(activity, "1. Tea");
        // Climbs until the parent is the RecyclerView, so row is the whole item view and holds
        // both the price and quantity fields.
        while (!(row.getParent() instanceof RecyclerView))
            row = (View) row.getParent();
        row.findViewById(field).performClick();
        // The dialog uses the same view id as the row field for its input, so the one field
        // argument serves both lookups.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(value);
        dialog.findViewById(R.id.btnUpdate).performClick();
        // Runs the pending main-thread work so the update has been handed on before the next step.
        idle();
    }

    /** The item as the list's owner gets it from the server. */
    static JsonObject ownersItem(DataSL list, String dbSLItemId) {
        try {
            // Fetches the lists as the owner; the answer holds an "SL" array of lists, each with
            // an "sli" array of items.
            JsonObject answer = JsonParser.parseString(post("getSLData.php", "email", ANN)).getAsJsonObject();
            for (JsonElement sl : answer.getAsJsonArray("SL"))
                if (list.dbSLId.equals(sl.getAsJsonObject().get("dbSLId").getAsString()))
                    for (JsonElement item : sl.getAsJsonObject().getAsJsonArray("sli"))
                        if (dbSLItemId.equals(item.getAsJsonObject().get("dbSLItemId").getAsString()))
                            return item.getAsJsonObject();
        } catch (Exception e) {
            // A network or parse failure becomes an AssertionError, which is unchecked, so callers
            // need no throws clause.
            throw new AssertionError(e);
        }
        // Reached when either the list or the item is missing from the owner's data.
        throw new AssertionError("no such item on the server");
    }
}
