package yazilim.hilal.yesil.easyshoppinglistv2.firebase;

import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.fragment.AddFriendFragment;
import server.StandInServer;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

import static app.adapters.FriendsTest.openFriends;
import static app.ui.fragment.SignInTest.loggedIn;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.*;
import static yazilim.hilal.yesil.easyshoppinglistv2.activity.LoggedInStartTest.serverUser;

@RunWith(RobolectricTestRunner.class)
public class NewTokenTest {

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    /** Firebase hands the service a new token; the screen's later calls still reach the screen. */
    @Test
    public void aNewTokenIsSentUnderTheUsersEmail() throws Exception {
        startServer();
        loggedIn("kim@example.com");
        StandInServer.store().signUp("lee@example.com", "secret1", "Email");
        MainActivity activity = startApp();

        openFriends(activity).binding.imgAction.performClick();
        idle();
        // The image click followed by idle() is what puts AddFriendFragment into
        // fragment_container; if another fragment sits there, the cast throws ClassCastException.
        AddFriendFragment add = (AddFriendFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        add.binding.edtSearch.setText("lee@example.com");
        // The done action goes to the field's editor-action handling, which starts the search
        // whose answer the token now races.
        add.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The token comes while the search's answer is on its way.
        Robolectric.buildService(MyFirebaseMsgService.class).create().get().onNewToken("fresh-token");

        // Both outcomes are waited for rather than asserted at once, since the search answer and
        // the token upload both arrive asynchronously.
        waitFor(() -> findText(add.binding.recyclerView, "lee@example.com") != null);
        // has is checked first so that get never runs for a missing tokenId, which would otherwise
        // fail on getAsString.
        waitFor(() -> serverUser("kim@example.com").has("tokenId")
                && "fresh-token".equals(serverUser("kim@example.com").get("tokenId").getAsString()));
    }
}
