/*
 * Marks a user as logged in, starts the server and the app, and waits until the server's stored
 * user gains a tokenId. It then checks that the token, firebaseId and os fields match the ids the
 * app keeps in firebase-iid.properties in its files directory.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.io.File;
import java.util.Properties;

import server.StandInServer;

import static app.ui.fragment.SignInTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.*;

/** What the app does at start for a user left logged in. */
@RunWith(RobolectricTestRunner.class)
public class LoggedInStartTest {

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    /**
     * Serializes the server's whole store with Gson and reads users.<email>; Gson's
     * getAsJsonObject gives null when that member is absent.
     */
    public static JsonObject serverUser(String email) {
        return new Gson().toJsonTree(StandInServer.store()).getAsJsonObject()
                .getAsJsonObject("users").getAsJsonObject(email);
    }

    @Test
    public void theTokenAndInstanceIdAreRegistered() throws Exception {
        startServer();
        loggedIn("kim@example.com");
        MainActivity activity = startApp();

        // Registration happens in the background after start, so the test polls the store.
        waitFor(() -> serverUser("kim@example.com").has("tokenId"));
        Properties ids = new Properties();
        try (FileInputStream in = new FileInputStream(new File(activity.getFilesDir(), "firebase-iid.properties"))) {
            ids.load(in);
        }
        // The user is read again after the wait, so the fields come from the registered state.
        JsonObject user = serverUser("kim@example.com");
        assertEquals(ids.getProperty("token"), user.get("tokenId").getAsString());
        assertEquals(ids.getProperty("id"), user.get("firebaseId").getAsString());
        assertEquals("Android", user.get("os").getAsString());
    }
}
