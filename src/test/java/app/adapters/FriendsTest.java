/*
 * Robolectric tests that drive the friend screens against a local server started with startServer.
 * The server's Store both seeds accounts and is read back to check what the app sent. One test
 * searches for people and requests friendship from AddFriendFragment; the other answers requests
 * that are already waiting at start on ShareListFragment. After each test the server is stopped
 * and reset is called.
 */
package app.adapters;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.ui.fragment.AddFriendFragment;
import app.ui.fragment.ShareListFragment;
import server.StandInServer;
import server.Store;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

import static app.ui.fragment.SignInTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.*;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    /**
     * Reads the server's friendship record for an address. kind picks a list such as
     * requestedFriends or acceptedFriends, and each entry is a map whose "id" is the other
     * address.
     */
    public static List<Map<String, String>> friends(String email, String kind) {
        return StandInServer.store().checkFriendship(email).get(kind);
    }

    /** The drawer's friend list row. */
    public static ShareListFragment openFriends(MainActivity activity) {
        // btnNav opens the drawer; each idle lets the UI settle before the row is searched for and
        // before the fragment is read back.
        activity.homeFragment.binding.btnNav.performClick();
        idle();
        row(findText(activity, activity.getString(R.string.friend_list))).performClick();
        idle();
        return (ShareListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void searchAndRequestFriendship() throws Exception {
        startServer();
        Store store = StandInServer.store();
        loggedIn("kim@example.com");
        store.signUp("lee@example.com", "secret1", "Email");
        MainActivity activity = startApp();

        openFriends(activity).binding.imgAction.performClick();
        idle();
        AddFriendFragment add = (AddFriendFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        add.binding.edtSearch.setText("nobody@example.com");
        add.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // An unknown address still yields one row, but without the no-friendship text that an
        // existing account gets.
        waitFor(() -> add.binding.recyclerView.getChildCount() == 1);
        assertNull(findText(activity, activity.getString(R.string.result_friendship_none)));

        add.binding.edtSearch.setText("lee@example.com");
        add.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> findText(activity, activity.getString(R.string.result_friendship_none)) != null);
        // Tapping the found row sends the request, and the server then lists kim among lee's
        // requestedFriends, so a request is stored under its receiver.
        row(findText(add.binding.recyclerView, "lee@example.com")).performClick();
        waitFor(() -> findText(activity, activity.getString(R.string.requested_friendship)) != null);
        assertEquals("kim@example.com", friends("lee@example.com", "requestedFriends").get(0).get("id"));

        // A second tap on the same row is answered as already requested.
        row(findText(add.binding.recyclerView, "lee@example.com")).performClick();
        waitFor(() -> findText(activity, activity.getString(R.string.friendsip_already_requested)) != null);

        // The acceptance happens only on the server, so the next tap has to ask the server to
        // learn that they are now friends.
        store.acceptOrDeleteFriendship("kim@example.com", "lee@example.com", "true");
        row(findText(add.binding.recyclerView, "lee@example.com")).performClick();
        waitFor(() -> findText(activity, activity.getString(R.string.already_friend)) != null);
    }

    @Test
    public void pendingRequestsAtStartAreAcceptedDeclinedAndRemoved() throws Exception {
        startServer();
        Store store = StandInServer.store();
        loggedIn("kim@example.com");
        store.signUp("lee@example.com", "secret1", "Email");
        store.signUp("max@example.com", "secret1", "Email");
        // Each call leaves a waiting request in kim's requestedFriends, the same place the first
        // test's request landed for its receiver.
        store.requestFriendship("kim@example.com", "lee@example.com");
        store.requestFriendship("kim@example.com", "max@example.com");
        MainActivity activity = startApp();

        // With requests pending, the app opens ShareListFragment by itself after start, so the
        // test waits for it instead of navigating there.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ShareListFragment);
        ShareListFragment screen = (ShareListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> screen.pendingAdapter.getItemCount() == 2);

        // Accepting moves lee to the active list and records the friendship on both accounts.
        tap(activity, "lee@example.com", R.id.btnAccept);
        waitFor(() -> screen.activeAdapter.friends.size() == 1);
        assertEquals("lee@example.com", friends("kim@example.com", "acceptedFriends").get(0).get("id"));
        assertEquals("kim@example.com", friends("lee@example.com", "acceptedFriends").get(0).get("id"));

        // Removing a pending row declines it: max gains no friend and kim has no request left.
        tap(activity, "max@example.com", R.id.btnRemove);
        waitFor(() -> screen.pendingAdapter.friends.isEmpty());
        assertEquals(0, friends("max@example.com", "acceptedFriends").size() + friends("kim@example.com", "requestedFriends").size());

        // Remove on an active row ends the friendship itself.
        tap(activity, "lee@example.com", R.id.btnRemove);
        waitFor(() -> screen.activeAdapter.friends.isEmpty());
        assertEquals(0, friends("lee@example.com", "acceptedFriends").size());
    }

    /** The list row that holds the view. */
    public static View row(View view) {
        // Climbs parents until the next one up is a RecyclerView, so the given view must sit
        // inside one.
        while (!(view.getParent() instanceof RecyclerView))
            view = (View) view.getParent();
        return view;
    }

    /** Taps a button on the row that shows the friend. */
    public static void tap(MainActivity activity, String friend, int button) {
        // The button is looked up within that row only, so a button id that repeats on every row
        // still picks the right friend.
        row(findText(activity, friend)).findViewById(button).performClick();
    }
}
