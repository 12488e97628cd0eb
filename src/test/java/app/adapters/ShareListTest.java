/*
 * Runs the share-list screen end to end against the test server. The server is seeded with a
 * second account that the signed-in user has befriended, and the app creates a list that gets
 * uploaded. Tapping the friend on the share screen must then mark the local list as shared and
 * give the friend a copy they do not own.
 */
package app.adapters;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.fragment.MainFragment;
import app.ui.fragment.ShareListFragment;
import server.StandInServer;
import server.Store;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static app.adapters.FriendsTest.row;
import static app.ui.fragment.ListChangesTest.createList;
import static app.ui.fragment.ListChangesTest.menu;
import static app.ui.fragment.ListChangesTest.serverLists;
import static app.ui.fragment.SignInTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.*;

@RunWith(RobolectricTestRunner.class)
public class ShareListTest {

    /**
     * Runs even when a test fails, so the server and stored state never carry over into the next
     * test.
     */
    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    @Test
    public void aListIsSharedWithAnAcceptedFriend() throws Exception {
        startServer();
        Store store = StandInServer.store();
        loggedIn("kim@example.com");
        store.signUp("lee@example.com", "secret1", "Email");
        store.requestFriendship("lee@example.com", "kim@example.com");
        // The friendship is accepted from the requested side, with the arguments reversed from the
        // request, so the two accounts are friends before the app starts.
        store.acceptOrDeleteFriendship("kim@example.com", "lee@example.com", "true");
        MainActivity activity = startApp();
        createList(activity, "weekend", "milk");
        // The upload happens in the background, so the test waits until the server holds exactly
        // one list, then reads its id for the later checks.
        waitFor(() -> serverLists("kim@example.com").size() == 1);
        String dbSLId = serverLists("kim@example.com").get(0).getAsJsonObject().get("dbSLId").getAsString();

        // The list was created as "weekend" but is looked up as "Weekend" in the menu.
        menu(activity, "Weekend", R.id.menu_share);
        ShareListFragment share = (ShareListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The friend row appears only after the share screen loads the friends from the server, so
        // the test polls for it.
        waitFor(() -> findText(share.binding.friendsList, "lee@example.com") != null);
        row(findText(share.binding.friendsList, "lee@example.com")).performClick();

        // Polls the local Room row until its isSharedList flag turns true, which shows the share
        // call came back.
        waitFor(() -> RoomDB.getDatabase(activity).slDAO().getSpecificSLByDBId(dbSLId).isSharedList);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainFragment);
        JsonArray received = serverLists("lee@example.com");
        // The friend receives two entries; the first one must be this list, arriving with isOwner
        // false.
        assertEquals(2, received.size());
        assertEquals(dbSLId, received.get(0).getAsJsonObject().get("dbSLId").getAsString());
        assertFalse(received.get(0).getAsJsonObject().get("isOwner").getAsBoolean());
    }
}
