/*
 * Covers the sync that merges the local Room lists with the test server. setUp starts the server
 * and the app, then signs in a fixed account by writing a user-account row. A sync is requested
 * through the Sync row or activity.requestSync, and the extras it carries are read back from
 * ShadowContentResolver. Those extras run either through runSync, which binds SyncService and
 * starts the sync the way the system does, or through syncAndWait, which calls
 * SyncAdapter.onPerformSync directly and waits for the sync-finish notification. The public static
 * helpers seed lists and call the server, and other test classes reuse them.
 */
package app.sync;

import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass.ServisFunctionPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.sync.SyncService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startServer;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.stopServer;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;

@RunWith(RobolectricTestRunner.class)
public class SyncAdapterTest {

    /**
     * Sync status and periodic syncs are looked up under this authority, so it must match the one
     * the app registers and requests syncs with.
     */
    static final String AUTHORITY = "yazilim.ornek.gelistirici.easyshoppinglistv2";
    static final String ANN = "ann@example.com";

    MainActivity activity;
    RoomDB db;

    @Before
    public void setUp() throws Exception {
        startServer();
        activity = startApp();
        db = RoomDB.getDatabase(activity);
        // Signed in after startApp, by writing the account row straight into Room.
        signIn(activity, ANN);
    }

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    @Test
    public void syncRowSendsTheQueueThenMergesTheServersLists() throws Exception {
        DataSL local = saveList(activity, "Made offline", "Bread");
        // Queuing an Insert pass for a list that exists only locally stands for a change made
        // offline that is waiting to be sent.
        DataManager.insertServicePass(activity, ServisFunctionPass.Insert, local.dbSLId);
        // This list exists only on the server, as if made on another device.
        DataSL web = newList("From the web", "Milk");
        post("insertSL.php", "jsonSL", new Gson().toJson(web), "email", ANN);
        DataSL bobs = newList("Bob's party", "Cake");
        // Shared by another account, so after the sync it must arrive as a shared list the user
        // does not own.
        shareOnServer("bob@example.com", ANN, bobs);

        activity.homeFragment.binding.btnNav.performClick();
        idle();
        tapRow(findText(activity, "Sync"));
        // The loading view is up from the moment the sync is requested until it finishes.
        assertEquals(View.VISIBLE, activity.binding.loading.getVisibility());
        // Reads back the extras of the sync the row just requested, as the system would pass them
        // on.
        Bundle extras = ShadowContentResolver.getStatus(activity.getAccount(), AUTHORITY).syncExtras;
        runSync(extras);

        waitFor(() -> findText(activity, "From the web") != null && findText(activity, "Made offline") != null
                && findText(activity, "Bob's party") != null);
        assertEquals(View.GONE, activity.binding.loading.getVisibility());
        // The pass queue must be empty once the sync has sent it.
        assertEquals(0, db.serverPassDAO().getLastItem().getCount());
        assertTrue(post("getSLData.php", "email", ANN).contains(local.dbSLId));
        assertEquals(1, db.sliDAO().getSLByDBSLFId(web.dbSLId).size());
        assertFalse(db.slDAO().getSpecificSLByDBId(bobs.dbSLId).isOwner);
        assertTrue(db.slDAO().getSpecificSLByDBId(bobs.dbSLId).isSharedList);
    }

    @Test
    public void afterAListIsMadeSyncStillReloadsTheHomeScreenShown() throws Exception {
        // A list is created through the UI first; the test checks that the sync still reloads the
        // home screen shown after that.
        app.ui.fragment.ListChangesTest.createList(activity, "garden", "seeds", "gloves");
        // Another device of the same account puts a list on the server.
        post("insertSL.php", "jsonSL", new Gson().toJson(newList("Camping trip", "Tent", "Stove", "Torch")), "email", ANN);

        ((app.ui.fragment.MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding.btnNav.performClick();
        idle();
        tapRow(findText(activity, "Sync"));
        runSync(ShadowContentResolver.getStatus(activity.getAccount(), AUTHORITY).syncExtras);

        // "0/3" is the counter of the server's three-item list with nothing ticked.
        waitFor(() -> findText(activity, "Camping trip") != null && findText(activity, "0/3") != null);
        // The list created as "garden" is shown as "Garden".
        assertNotNull(findText(activity, "Garden"));
    }

    @Test
    public void eachFieldKeepsTheValueWithTheLaterDate() throws Exception {
        DataSL local = saveList(activity, "Party", "Eggs");
        // A Gson round trip makes a deep copy, so the edits below change only the server's
        // version, not the local one.
        DataSL server = new Gson().fromJson(new Gson().toJson(local), DataSL.class);
        server.dataSLName.slName = "Party at Ann's";
        // A fresh date taken after the local list was made marks the server's name as the newer
        // value.
        server.dataSLName.latestActiveDate = DataManager.dateAsPrimaryKey();
        DataSLI item = server.sli.get(0);
        item.dataItemName.itemName = "Free-range eggs";
        item.dataItemName.latestActiveDate = DataManager.dateAsPrimaryKey();
        // The server's price changes without a new date, while the local price below gets a fresh
        // one, so the local "2.5" must win over "9.0".
        item.dataPrice.price = "9.0";
        post("insertSL.php", "jsonSL", new Gson().toJson(server), "email", ANN);
        DataSLI mine = local.sli.get(0);
        mine.dataPrice.price = "2.5";
        mine.dataPrice.latestActiveDate = DataManager.dateAsPrimaryKey();
        // Only the price column of the local item is rewritten, as JSON of its dataPrice.
        db.sliDAO().updatePrice(mine.dbSLItemId, new Gson().toJson(mine.dataPrice));

        syncAndWait();

        DataSL merged = db.slDAO().getSpecificSLByDBId(local.dbSLId).convertEntitySLToDataSL();
        DataSLI mergedItem = db.sliDAO().getRowSLByDBSLItemId(mine.dbSLItemId).convertEntitySLIToDataSLI();
        assertEquals("Party at Ann's", merged.dataSLName.slName);
        assertEquals("Free-range eggs", mergedItem.dataItemName.itemName);
        // Name fields came from the server and the price from the device; each field is merged on
        // its own date.
        assertEquals("2.5", mergedItem.dataPrice.price);
    }

    @Test
    public void theQueueGoesOutOldestFirstThenTheListsAreFetched() throws Exception {
        DataSL a = saveList(activity, "A");
        DataSL b = saveList(activity, "B", "Beans");
        post("insertSL.php", "jsonSL", new Gson().toJson(b), "email", ANN);
        DataSL c = newList("C");
        post("insertSL.php", "jsonSL", new Gson().toJson(c), "email", ANN);
        // Queued as Rename B, Insert A, Delete C; the expected calls follow this queue order, not
        // the order the lists were made.
        DataManager.insertServicePass(activity, ServisFunctionPass.Rename, b.dbSLId);
        DataManager.insertServicePass(activity, ServisFunctionPass.Insert, a.dbSLId);
        DataManager.insertServicePass(activity, ServisFunctionPass.Delete, c.dbSLId);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The server's request lines go to System.out, which is captured so the call order can be
        // read back; finally restores it even if the sync fails.
        System.setOut(new PrintStream(log, true));
        try {
            syncAndWait();
        } finally {
            System.setOut(out);
        }
        List<String> calls = new ArrayList<>();
        // Picks the name before ".php" from each "POST name.php" line; "POST renameSL.php" yields
        // renameSL.
        Matcher m = Pattern.compile("POST (\\S+)\\.php").matcher(log.toString());
        while (m.find())
            calls.add(m.group(1));
        assertEquals(Arrays.asList("renameSL", "insertSL", "deleteCompleteSL", "getSLData"), calls);
        assertEquals(0, db.serverPassDAO().getLastItem().getCount());
        // C was only on the server; after its queued delete, the fetch does not bring it in.
        assertNull(db.slDAO().getSpecificSLByDBId(c.dbSLId));
    }

    @Test
    public void theHourlySyncSendsTheQueueToo() {
        DataSL list = saveList(activity, "Weekly", "Soap");
        DataManager.insertServicePass(activity, ServisFunctionPass.Insert, list.dbSLId);

        // Runs with the extras of the first periodic sync registered for the account.
        syncAndWait(ContentResolver.getPeriodicSyncs(activity.getAccount(), AUTHORITY).get(0).extras);

        assertEquals(0, db.serverPassDAO().getLastItem().getCount());
    }

    /** Requests a sync as the Sync row does and runs it on the adapter, until sync_finish is told. */
    void syncAndWait() {
        activity.requestSync();
        syncAndWait(ShadowContentResolver.getStatus(activity.getAccount(), AUTHORITY).syncExtras);
    }

    void syncAndWait(Bundle extras) {
        // A one-element array serves as a flag the anonymous observer can set.
        boolean[] done = new boolean[1];
        // The observer is registered before the sync runs, so the finish notification cannot come
        // before anyone is listening.
        activity.getContentResolver().registerContentObserver(activity.syncFinishUri, true,
                new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(boolean selfChange) {
                        done[0] = true;
                    }
                });
        // The provider argument is null and the SyncResult is fresh; the call returns once
        // onPerformSync does, and the wait below covers any work still in progress.
        new SyncAdapter(activity.getApplicationContext(), true).onPerformSync(activity.getAccount(),
                extras, AUTHORITY, null, new SyncResult());
        waitFor(() -> done[0]);
    }

    /** What Android's sync manager does with a requested sync: binds SyncService and starts it. */
    static void runSync(Bundle extras) throws Exception {
        // The requested sync is expected to carry type 1 in its extras.
        assertEquals(1, extras.getInt("type"));
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(Robolectric.buildService(SyncService.class)
                .create().get().onBind(new Intent("android.content.SyncAdapter")));
        // onFinished stores the result here, and the wait below ends once it is set.
        SyncResult[] finished = new SyncResult[1];
        ShadowBinder.setCallingUid(Process.SYSTEM_UID); // only the system may start a sync
        adapter.startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(SyncResult result) {
                finished[0] = result;
            }
        }, AUTHORITY, new android.accounts.Account("Easy Shopping List", AUTHORITY + ".account"), extras);
        // Restores the test's own uid so later binder calls are not treated as coming from the
        // system.
        ShadowBinder.setCallingUid(Process.myUid());
        waitFor(() -> finished[0] != null);
        // The result's text is the failure message, so an error shows what the sync reported.
        assertFalse(finished[0].toString(), finished[0].hasError());
    }

    public static void signIn(MainActivity activity, String email) {
        EntityUserAccount account = new EntityUserAccount();
        account.activeEmail = email;
        account.isLogout = false;
        // Signing in here is only a local account row with isLogout false; nothing is sent to the
        // server.
        RoomDB.getDatabase(activity).uaDAO().insert(account);
    }

    public static DataSL newList(String name, String... items) {
        DataSL list = new DataSL();
        // Ids and every latestActiveDate come from DataManager.dateAsPrimaryKey.
        list.dbSLId = DataManager.dateAsPrimaryKey();
        list.dataSLName.slName = name;
        list.dataSLName.latestActiveDate = DataManager.dateAsPrimaryKey();
        for (int i = 0; i < items.length; i++) {
            DataSLI item = new DataSLI();
            item.dbSLFId = list.dbSLId;
            item.dbSLItemId = DataManager.dateAsPrimaryKey();
            item.dataItemName.itemName = items[i];
            // Order ids start at 1, so newList("x", "Tea", "Rice") gives Tea order 1 and Rice
            // order 2.
            item.dataOrderId.orderId = i + 1;
            // All five field dates are set so each field has its own date for the per-field merge.
            item.dataItemName.latestActiveDate = item.dataIsBought.latestActiveDate = item.dataOrderId.latestActiveDate
                    = item.dataQuantity.latestActiveDate = item.dataPrice.latestActiveDate = DataManager.dateAsPrimaryKey();
            list.sli.add(item);
        }
        return list;
    }

    /**
     * Writes the list and its items to Room only; it neither queues a pass nor calls the server.
     */
    public static DataSL saveList(MainActivity activity, String name, String... items) {
        DataSL list = newList(name, items);
        RoomDB db = RoomDB.getDatabase(activity);
        db.slDAO().insert(list.convertDataSLToEntitySL());
        for (DataSLI item : list.sli)
            db.sliDAO().insert(item.convertDataSLIToEntitySLI());
        return list;
    }

    public static void tapRow(TextView text) {
        View row = text;
        // Climbs to the RecyclerView's direct child so the click reaches the row's own listener.
        while (!(row.getParent() instanceof RecyclerView))
            row = (View) row.getParent();
        row.performClick();
    }

    /** The owner's list, shared on the server with the receiver, an accepted friend. */
    public static void shareOnServer(String owner, String receiver, DataSL list) throws Exception {
        // Both accounts are signed up first, so the later friendship and share calls refer to
        // existing users.
        post("signup.php", "Email", owner, "Password", "a-secret", "accountType", "Email");
        post("signup.php", "Email", receiver, "Password", "b-secret", "accountType", "Email");
        post("insertSL.php", "jsonSL", new Gson().toJson(list), "email", owner);
        // The owner sends the request and the receiver accepts it, so the arguments are swapped
        // between the two calls.
        post("requestFriendship.php", "friendEmail", receiver, "userEmail", owner, "jsonFL", "{}", "firebaseId", "");
        post("acceptOrDeleteFriendship.php", "friendEmail", owner, "userEmail", receiver, "isAccepted", "true", "firebaseId", "");
        // The list was inserted for the owner above, so the share refers to a list the server
        // already holds.
        post("shareReferencedListV2.php", "ownerMail", owner, "receiverMail", receiver, "dbSLId", list.dbSLId, "firebaseId", "");
    }

    /** A call to the stand-in server from another device of the user (or of a friend). */
    public static String post(String call, String... fields) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://shoppinglist.example/easy_shopping_list/v.2.0/" + call).openConnection();
        c.setDoOutput(true);
        // Every call carries the same Basic Authorization header.
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString("placeholder-user:placeholder-password".getBytes(StandardCharsets.UTF_8)));
        StringBuilder body = new StringBuilder();
        // Fields come in name/value pairs and only values are URL-encoded; an odd count would
        // overrun the array. The value "Bob's party" is sent as "Bob%27s+party".
        for (int i = 0; i < fields.length; i += 2)
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failed call fails the test that made it.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
