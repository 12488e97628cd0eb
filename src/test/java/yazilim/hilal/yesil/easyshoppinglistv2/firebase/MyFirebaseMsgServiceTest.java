/*
 * Feeds data messages straight to MyFirebaseMsgService.onMessageReceived and checks the
 * notifications, stored rows and screen changes that follow. push builds the message map from
 * alternating key and value strings and delivers it to a newly created service. lastNotification
 * and savedIntent read what Robolectric's shadows recorded. sharedList writes the lists a message
 * refers to before the app starts. signIn, tapRow and newList come from SyncAdapterTest, and
 * together with openChecklist they bring the app to the state each message needs. Each type value
 * is tied to its effect only through the assertions.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.ActivityNotificationMsg;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static app.sync.SyncAdapterTest.newList;
import static app.sync.SyncAdapterTest.signIn;
import static app.sync.SyncAdapterTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMsgServiceTest {

    /**
     * Ann is the friend who sends the changes and Bob the signed-in receiver.
     */
    static final String ANN = "ann@example.com";
    static final String BOB = "bob@example.com";

    @After
    public void tearDown() {
        reset();
    }

    @Test
    public void aListSharedByAFriendIsStoredAsNotOwnedAndShownAtHome() {
        // No list is stored before start; this one arrives only in the message, as JSON.
        MainActivity activity = startApp();
        signIn(activity, BOB);
        DataSL shared = newList("Ann's groceries", "Tea", "Rice");

        push("type", "3", "jsonData", new Gson().toJson(shared), "ownerMail", ANN, "receiverMail", BOB);

        Notification n = lastNotification();
        assertEquals("Shared list", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(ANN + " shared a list with you", n.extras.getString(Notification.EXTRA_TEXT));
        // Storing follows the notification, so the test waits for both the home row and the two
        // items.
        waitFor(() -> findText(activity, "Ann's groceries") != null
                && RoomDB.getDatabase(activity).sliDAO().getSLByDBSLFId(shared.dbSLId).size() == 2);
        // A list received from a friend is stored with isOwner false.
        assertFalse(RoomDB.getDatabase(activity).slDAO().getSpecificSLByDBId(shared.dbSLId).isOwner);
        assertEquals(2, RoomDB.getDatabase(activity).sliDAO().getSLByDBSLFId(shared.dbSLId).size());
    }

    @Test
    public void aFriendsBoughtPriceAndQuantityReachTheOpenChecklist() {
        // The shared list is in the database before the app starts, so the home screen lists it.
        DataSL list = sharedList("Ann's groceries");
        MainActivity activity = startApp();
        signIn(activity, BOB);
        DataSLI tea = list.sli.get(0);
        // The total's TextView is kept, so later reads see each update to it.
        TextView total = openChecklist(activity, "Ann's groceries");

        push("type", "5", "dbSLId", list.dbSLId, "dbSLIIdItem", tea.dbSLItemId, "toWho", BOB,
                "newPrice", "{\"price\":\"4.0\",\"latestActiveDate\":\"" + DataManager.dateAsPrimaryKey() + "\"}");
        // The price is applied off the test thread, so the test waits for the total's text to
        // change.
        waitFor(() -> total.getText().toString().endsWith(".4"));
        push("type", "6", "dbSLId", list.dbSLId, "dbSLIIdItem", tea.dbSLItemId, "toWho", BOB,
                "quantity", "{\"quantity\":\"3.0\",\"latestActiveDate\":\"" + DataManager.dateAsPrimaryKey() + "\"}");
        // With price 4.0 and quantity 3.0 the total becomes 4.0 × 3.0 = 12, which is what the
        // text's new ending reflects.
        waitFor(() -> total.getText().toString().endsWith(".12"));
        tea.dataIsBought.isBought = true;
        // The message carries Tea marked bought, moving from position 0 to 1; the toast confirms
        // it was applied.
        push("type", "4", "list", new Gson().toJson(Collections.singletonList(tea)), "newPlace", "1",
                "oldPosition", "0", "isBought", "true", "dbSLId", list.dbSLId, "toWho", BOB);
        waitFor(() -> "Tea is checked".equals(ShadowToast.getTextOfLatestToast()));

        // The database row holds all three changes.
        DataSLI stored = RoomDB.getDatabase(activity).sliDAO().getRowSLByDBSLItemId(tea.dbSLItemId).convertEntitySLIToDataSLI();
        assertTrue(stored.dataIsBought.isBought);
        assertEquals("4.0", stored.dataPrice.price);
        assertEquals("3.0", stored.dataQuantity.quantity);
    }

    @Test
    public void friendshipNoticesOpenTheirScreens() {
        // Both of these messages post notifications at once, so no waiting is needed.
        push("type", "2");
        assertEquals("Friendship request", lastNotification().extras.getString(Notification.EXTRA_TITLE));
        // The notification's tap opens MainActivity.
        assertEquals(MainActivity.class.getName(), savedIntent(lastNotification()).getComponent().getClassName());

        push("type", "1", "isAccepted", "0", "userRequested", BOB, "userEmail", ANN);
        assertEquals("Your friendship request was refused", lastNotification().extras.getString(Notification.EXTRA_TEXT));
        push("type", "1", "isAccepted", "1", "userRequested", BOB, "userEmail", ANN);
        Notification n = lastNotification();
        assertEquals("Friendship", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your friendship request was accepted", n.extras.getString(Notification.EXTRA_TEXT));

        // Starts the screen from the intent saved in the notification, as a tap on it would.
        ActivityNotificationMsg screen = Robolectric.buildActivity(ActivityNotificationMsg.class, savedIntent(n)).setup().get();
        assertNotNull(findText(screen.getWindow().getDecorView(), BOB + " accepted your friendship request."));
        // Back starts MainActivity and finishes the message screen.
        screen.findViewById(R.id.btnBack).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aChangeToAListThatIsNotOpenIsOnlyStored() {
        // Two lists exist, but only the groceries list is opened.
        DataSL other = sharedList("Ann's hardware");
        sharedList("Ann's groceries");
        MainActivity activity = startApp();
        signIn(activity, BOB);
        TextView total = openChecklist(activity, "Ann's groceries");
        // The total's text is kept to show later that the other list's change left it alone.
        String before = total.getText().toString();
        String item = other.sli.get(0).dbSLItemId;

        push("type", "5", "dbSLId", other.dbSLId, "dbSLIIdItem", item, "toWho", BOB,
                "newPrice", "{\"price\":\"7.0\",\"latestActiveDate\":\"" + DataManager.dateAsPrimaryKey() + "\"}");

        // The stored price column holds the JSON text, so contains finds 7.0 in it; the test polls
        // because the write happens in the background.
        waitFor(() -> RoomDB.getDatabase(activity).sliDAO().getRowSLByDBSLItemId(item).price.contains("7.0"));
        assertEquals(before, total.getText().toString());
    }

    /** A friend's list, shared with this user by an earlier sync. */
    static DataSL sharedList(String name) {
        // isOwner false and isSharedList true mark the list as received from a friend rather than
        // made here.
        DataSL list = newList(name, "Tea", "Rice");
        list.isOwner = false;
        list.isSharedList = true;
        RoomDB db = RoomDB.getDatabase(RuntimeEnvironment.getApplication());
        db.slDAO().insert(list.convertDataSLToEntitySL());
        for (DataSLI item : list.sli)
            db.sliDAO().insert(item.convertDataSLIToEntitySLI());
        return list;
    }

    /** Taps the list on the home screen; the checklist's total once its items are in. */
    static TextView openChecklist(MainActivity activity, String name) {
        // Waits for the home row to appear, then waits for the checklist's first item label.
        waitFor(() -> findText(activity, name) != null);
        tapRow(findText(activity, name));
        waitFor(() -> findText(activity, "1. Tea") != null);
        return activity.findViewById(R.id.txtTotalPrice);
    }

    /** Delivers a data message as Firebase does. */
    static void push(String... pairs) {
        Map<String, String> data = new HashMap<>();
        // Keys sit at even indexes and values at odd ones; a duplicate key keeps the later value.
        for (int i = 0; i < pairs.length; i += 2)
            data.put(pairs[i], pairs[i + 1]);
        // Each push creates a new service; create() runs its onCreate before the message is
        // handled.
        Robolectric.buildService(MyFirebaseMsgService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
    }

    static Notification lastNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0 with no tag, so every notification these tests
        // check is posted under that id.
        return shadowOf(manager).getNotification(0);
    }

    static Intent savedIntent(Notification n) {
        // The intent held by the notification's PendingIntent, that is, what a tap would start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }
}
