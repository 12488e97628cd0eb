/*
 * Drives two user actions into ServisImp's no-internet dialog. In the first the server is stopped;
 * in the second Robolectric's connectivity manager reports no active network. In each the test
 * restores the connection before tapping Retry, then checks that the pending request runs again
 * and completes. waitForDialog polls ShadowDialog for the most recent dialog; the sign-in, friends
 * and account helpers come from other test classes.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.servis;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import app.ui.fragment.AddFriendFragment;
import app.ui.fragment.SignInFragment;
import server.StandInServer;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

import static app.adapters.FriendsTest.openFriends;
import static app.ui.fragment.SignInTest.account;
import static app.ui.fragment.SignInTest.loggedIn;
import static app.ui.fragment.SignInTest.openSignIn;
import static app.ui.fragment.SignInTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.*;

/** ServisImp's no-internet dialog and its retry. */
@RunWith(RobolectricTestRunner.class)
public class NoConnectionTest {

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    /**
     * Polls until the most recently created dialog exists and is showing, then returns it; after
     * ten seconds it fails.
     */
    static Dialog waitForDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void retrySignsUpOnceTheServerIsBack() throws Exception {
        startServer();
        // The port is read back from the proxy property, so the server can restart on the number
        // the app's connections still use.
        int port = Integer.parseInt(System.getProperty("http.proxyPort"));
        MainActivity activity = startApp();
        SignInFragment f = openSignIn(activity);
        findText(f.binding.tabLayout, "Sign up").performClick();
        // The server stops only after the sign-in screen is open, so only the submit meets it
        // stopped.
        StandInServer.stop();

        submit(f, "ada@example.com", "secret1");
        Dialog dialog = waitForDialog();
        // The account is still logged out while the dialog is up.
        assertTrue(account(activity).isLogout);

        StandInServer.start(port);
        // Retry repeats the sign-up once the server is back on the same port.
        dialog.findViewById(R.id.btnRetry).performClick();
        waitFor(() -> !account(activity).isLogout);
        // After the sign-up succeeds the dialog has closed.
        assertFalse(dialog.isShowing());
        assertEquals("ada@example.com", account(activity).activeEmail);
    }

    @Test
    public void retrySearchesOnceTheDeviceIsBackOnline() throws Exception {
        startServer();
        loggedIn("kim@example.com");
        // Lee is signed up directly in the server's store, so the search has a match.
        StandInServer.store().signUp("lee@example.com", "secret1", "Email");
        MainActivity activity = startApp();
        openFriends(activity).binding.imgAction.performClick();
        idle();
        AddFriendFragment add = (AddFriendFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The current network is kept so it can be restored after the outage.
        NetworkInfo online = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network is what the app sees as being offline.
        network.setActiveNetworkInfo(null);

        add.binding.edtSearch.setText("lee@example.com");
        // Sends the keyboard's Done action, which starts the search.
        add.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Dialog dialog = waitForDialog();
        // This dialog shows a Cancel button next to Retry.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnCancel).getVisibility());

        network.setActiveNetworkInfo(online);
        dialog.findViewById(R.id.btnRetry).performClick();
        // Lee's row appearing in the results shows the retried search went through.
        waitFor(() -> findText(add.binding.recyclerView, "lee@example.com") != null);
    }
}
