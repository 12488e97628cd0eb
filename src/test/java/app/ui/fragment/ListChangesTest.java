/*
 * Exercises the sync queue. While a user is logged in, each list change is written as a
 * server_pass row holding its type and list id, then sent to the local server, and the row
 * disappears once the server takes it. The helpers drive the real screens (create button, item
 * entry, naming, row popup menu) and read back both the device database and the server's store.
 * That lets tests wait until the queue is empty and the server holds the expected JSON. The second
 * test stops the server partway through to show that unsent and refused changes stay queued, in
 * order.
 */
package app.ui.fragment;

import android.database.Cursor;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupMenu;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static app.adapters.FriendsTest.row;
import static app.ui.fragment.SignInTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.*;

/** Lists made, edited, renamed and deleted while logged in go to the server through server_pass. */
@RunWith(RobolectricTestRunner.class)
public class ListChangesTest {

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    /** The queued changes: type and list id of each server_pass row. */
    public static List<String> passes(MainActivity activity) {
        // Each row becomes "type id", for example "Insert " followed by the list's dbSLId, which
        // is the form the second test compares against.
        List<String> rows = new ArrayList<>();
        // Raw SQL through Room's open helper, since server_pass is read here without a DAO;
        // try-with-resources closes the cursor even if a read throws.
        try (Cursor c = RoomDB.getDatabase(activity).getOpenHelper().getWritableDatabase().query("SELECT type, dbFSLId FROM server_pass")) {
            while (c.moveToNext())
                rows.add(c.getString(0) + " " + c.getString(1));
        }
        return rows;
    }

    /** The lists the server holds for the user. */
    public static JsonArray serverLists(String email) {
        // Reads the server's store directly, not over the network, and returns the user's lists
        // under the "SL" key.
        return StandInServer.store().getSLData(email).getAsJsonArray("SL");
    }

    static Object screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Makes a list from the home screen's create button. */
    public static void createList(MainActivity activity, String name, String... items) {
        // The button is found by its localised label, so the helper follows whatever the string
        // resource holds.
        findText(activity, activity.getString(R.string.btn_create)).performClick();
        idle();
        NewShoppingListFragment list = (NewShoppingListFragment) screen(activity);
        // Each item is committed with the IME Done action, the same path a keyboard's Done key
        // takes.
        for (String item : items) {
            list.binding.mainEdtText.setText(item);
            list.binding.mainEdtText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        // btnCreate moves on to the naming screen; idle lets the fragment transaction finish
        // before the cast below.
        list.binding.btnCreate.performClick();
        idle();
        CreateListFragment create = (CreateListFragment) screen(activity);
        create.binding.inputEdit.setText(name);
        create.binding.createButton.performClick();
        // The home screen shows the new list under its capitalised name.
        waitFor(() -> screen(activity) instanceof MainFragment
                && findText(activity, yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager.capitalize(name)) != null);
    }

    /** Chooses an item of a home-screen list's menu. */
    public static void menu(MainActivity activity, String listName, int item) {
        // row climbs from the name text to its list row, whose llOptions view opens the popup
        // menu.
        row(findText(activity, listName)).findViewById(R.id.llOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener with the chosen item, as a tap on that item would, then
        // idles so the resulting screen change completes.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    static JsonObject only(JsonArray lists) {
        // Fails unless the user holds exactly one list, so callers can read its fields without
        // checking the size.
        assertEquals(1, lists.size());
        return lists.get(0).getAsJsonObject();
    }

    @Test
    public void createEditRenameAndDeleteReachTheServer() throws Exception {
        startServer();
        loggedIn("kim@example.com");
        MainActivity activity = startApp();

        createList(activity, "weekend", "milk", "bread");
        // Waits for three things together: the server has the list, the queue has drained, and
        // home shows the name capitalised from "weekend".
        waitFor(() -> serverLists("kim@example.com").size() == 1 && passes(activity).isEmpty() && findText(activity, "Weekend") != null);
        // The server holds the same capitalised name, under dataSLName.slName.
        assertEquals("Weekend", only(serverLists("kim@example.com")).getAsJsonObject("dataSLName").get("slName").getAsString());

        // Edit reopens the item screen holding milk and bread, so adding eggs makes three items.
        menu(activity, "Weekend", R.id.menu_edit);
        NewShoppingListFragment list = (NewShoppingListFragment) screen(activity);
        list.binding.mainEdtText.setText("eggs");
        list.binding.mainEdtText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        list.binding.btnCreate.performClick();
        idle();
        ((CreateListFragment) screen(activity)).binding.createButton.performClick();
        // sli holds the items: the 2 originals plus 1 added gives 3.
        waitFor(() -> only(serverLists("kim@example.com")).getAsJsonArray("sli").size() == 3 && passes(activity).isEmpty()
                && findText(activity, "Weekend") != null);

        menu(activity, "Weekend", R.id.menu_rename);
        RenameListFragment rename = (RenameListFragment) screen(activity);
        rename.binding.inputEdit.setText("sunday");
        rename.binding.createButton.performClick();
        waitFor(() -> "Sunday".equals(only(serverLists("kim@example.com")).getAsJsonObject("dataSLName").get("slName").getAsString())
                && passes(activity).isEmpty() && findText(activity, "Sunday") != null);

        // Delete opens no further screen; the list must leave both the server and the queue.
        menu(activity, "Sunday", R.id.menu_delete);
        waitFor(() -> serverLists("kim@example.com").size() == 0 && passes(activity).isEmpty());
    }

    @Test
    public void aChangeTheServerDidNotTakeStaysQueued() throws Exception {
        startServer();
        // Keeps the port startServer set, so the server can later be restarted at the same address
        // the app uses.
        int port = Integer.parseInt(System.getProperty("http.proxyPort"));
        loggedIn("kim@example.com");
        MainActivity activity = startApp();
        // Stopped after the app starts, so the insert below cannot be sent and stays as the only
        // queued row.
        StandInServer.stop();

        createList(activity, "weekend", "milk");
        // The only list on the device is the one just made, and its id is what the server_pass
        // rows carry.
        String dbSLId = RoomDB.getDatabase(activity).slDAO().getAllSL().get(0).dbSLId;
        assertEquals(List.of("Insert " + dbSLId), passes(activity));

        // The server is back, but it has no such list: it answers 2 and the rename stays queued.
        StandInServer.start(port);
        menu(activity, "Weekend", R.id.menu_rename);
        RenameListFragment rename = (RenameListFragment) screen(activity);
        rename.binding.inputEdit.setText("sunday");
        rename.binding.createButton.performClick();
        // Waits on the app's log rather than the queue, because a refused change leaves the queue
        // looking the same.
        waitFor(() -> ShadowLog.getLogsForTag("jdoe").stream().anyMatch(l -> l.msg.contains("sucesss=2")));
        // The insert is still first and the rename was appended after it; neither was dropped.
        assertEquals(List.of("Insert " + dbSLId, "Rename " + dbSLId), passes(activity));
    }
}
