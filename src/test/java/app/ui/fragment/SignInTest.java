/*
 * Covers sign-up, email and Google login, and logout against the local server, reading each
 * outcome from the newest user-account row in Room. Helpers seed an account on both the server and
 * the device, open the sign-in screen from home, and fill its email and password fields. Tests
 * then wait on isLogout or the status text, because requests finish off the main thread. Some
 * tests also check, through the adapter's loadGeneration, that home is rebuilt and loaded exactly
 * once after login.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import server.StandInServer;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.adapters.FriendsTest.row;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.*;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    /** An account the server knows, left logged in on this device by an earlier run. */
    public static void loggedIn(String email) {
        // Registered on the server first, so the account exists there before the device claims it.
        StandInServer.store().signUp(email, "secret1", "Email");
        RoomDB db = RoomDB.getDatabase(RuntimeEnvironment.getApplication());
        // Waits until the app has written its own first account row, so the row inserted below is
        // newer and selectLatestData returns it.
        waitFor(() -> db.uaDAO().selectLatestData() != null);
        EntityUserAccount account = new EntityUserAccount();
        // Only the email is set; every other field keeps its default.
        account.activeEmail = email;
        db.uaDAO().insert(account);
    }

    public static EntityUserAccount account(MainActivity activity) {
        // The most recent account row is what every test treats as the current session.
        return RoomDB.getDatabase(activity).uaDAO().selectLatestData();
    }

    /** Opens the sign-in screen from the home screen's third button. */
    public static SignInFragment openSignIn(MainActivity activity) {
        findText(activity, "LOGIN").performClick();
        idle();
        return (SignInFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static void submit(SignInFragment f, String email, String password) {
        f.binding.emailEdit.setText(email);
        f.binding.passwordEdit.setText(password);
        // The repeat field gets the same password, so one helper serves both the login and sign-up
        // tabs.
        f.binding.repasswordEdit.setText(password);
        f.binding.loginButton.performClick();
    }

    @Test
    public void signUpLogInWithEmailAndLogOut() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Output is captured to check the connection log, and it is restored in finally so a
        // failure does not leave the console swallowed.
        System.setOut(new PrintStream(log, true));
        MainActivity activity;
        SignInFragment f;
        try {
            startServer();
            activity = startApp();
            f = openSignIn(activity);
            // Switching to the Sign up tab makes the submit below create the account instead of
            // logging in.
            findText(f.binding.tabLayout, "Sign up").performClick();
            submit(f, "ada@example.com", "secret1");
            waitFor(() -> !account(activity).isLogout);
        } finally {
            System.setOut(out);
        }
        // The password went to the server inside TLS, not in the clear.
        assertTrue(log.toString(), log.toString().contains("CONNECT shoppinglist.example:443"));
        assertEquals("ada@example.com", account(activity).activeEmail);
        idle();
        // LOGIN replaced home: the rebuilt home is loaded once, not twice at the same time.
        assertEquals(1, activity.homeFragment.adapter.loadGeneration);
        findText(activity, "Logout").performClick();
        idle();
        assertTrue(account(activity).isLogout);

        f = openSignIn(activity);
        // A wrong password leaves the account logged out and puts the error in statusText.
        submit(f, "ada@example.com", "wrong");
        // Copied to a variable that never changes, because f is reassigned and the lambda below
        // cannot capture it.
        SignInFragment shown = f;
        waitFor(() -> shown.binding.statusText.length() > 0);
        assertEquals(activity.getString(R.string.wrong_email_or_password), f.binding.statusText.getText().toString());
        assertTrue(account(activity).isLogout);

        // The same screen is reused for the retry without reopening it.
        submit(f, "ada@example.com", "secret1");
        waitFor(() -> !account(activity).isLogout);
        idle();
        assertNotNull(findText(activity, "Logout"));
    }

    @Test
    public void aLoginTheServerTurnsAwayIsShownAsFailed() throws Exception {
        startServer();
        MainActivity activity = startApp();
        // The server no longer takes the app's credentials: its answers are 401 with no body.
        ServisImp.init("placeholder-user", "changed-on-the-server");
        ServisImp.instance = null;

        SignInFragment f = openSignIn(activity);
        submit(f, "ada@example.com", "secret1");
        // The rejected login ends with the same wrong-credentials message that a bad password
        // gives.
        waitFor(() -> f.binding.statusText.length() > 0);
        assertEquals(activity.getString(R.string.wrong_email_or_password), f.binding.statusText.getText().toString());
        assertTrue(account(activity).isLogout);
    }

    @Test
    public void signingUpFromTheSyncRowsHintUpdatesHome() throws Exception {
        startServer();
        MainActivity activity = startApp();

        // Signed out, the drawer's Sync row adds the sign-in screen over home.
        activity.homeFragment.binding.btnNav.performClick();
        idle();
        // row climbs from the Sync label to its drawer row, which is the view that takes the
        // click.
        row(findText(activity, "Sync")).performClick();
        idle();
        SignInFragment f = (SignInFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        findText(f.binding.tabLayout, "Sign up").performClick();
        submit(f, "lin@example.com", "secret1");
        waitFor(() -> !account(activity).isLogout);
        // Logout appears on home only after it reloads for the new account, so this also waits for
        // the rebuild.
        waitFor(() -> findText(activity, "Logout") != null);
    }

    @Test
    public void googleSignInResultLogsIn() throws Exception {
        startServer();
        MainActivity activity = startApp();

        // This time from the drawer's first row.
        activity.homeFragment.binding.btnNav.performClick();
        idle();
        row(findText(activity, activity.getString(R.string.nav_sign_in))).performClick();
        idle();
        SignInFragment f = (SignInFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        f.binding.googleSignInButton.performClick();
        // The Google button starts an activity for a result; the test answers it directly with
        // RESULT_OK and an "email" extra.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("email", "grace@example.com"));
        waitFor(() -> !account(activity).isLogout);
        assertEquals("grace@example.com", account(activity).activeEmail);
        idle();
        // As in the email test, home is loaded exactly once after this login.
        assertEquals(1, activity.homeFragment.adapter.loadGeneration);
        assertNotNull(findText(activity, "Logout"));
    }
}
