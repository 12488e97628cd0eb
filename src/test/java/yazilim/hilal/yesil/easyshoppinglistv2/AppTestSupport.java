/*
 * Static helpers that the app's tests call in a fixed order: startServer before startApp when the
 * network is needed, idle or waitFor after each action, findText to read the screen, and
 * stopServer and reset in @After. The static block sets the JVM's trust store as soon as the class
 * loads, before any test can start the app. Every wait drives Robolectric's main looper in 20 ms
 * frames while also sleeping in real time. That lets the app's background threads post results
 * that the next frame then runs.
 */
package yazilim.hilal.yesil.easyshoppinglistv2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.gotev.speech.Speech;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.adapters.MainNavAdapter;
import app.billing2.BillingManager;
import server.StandInServer;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;
import yazilim.hilal.yesil.easyshoppinglistv2.thread.ESLWorker;
import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.BillingDB;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: the app started from its launcher activity, the stand-in server,
 * waiting for the app's background work, and finding what the screen shows. Robolectric keeps
 * static fields from one test to the next, so the app's singletons are cleared after each test.
 */
public final class AppTestSupport {

    /**
     * Only static members; no instances.
     */
    private AppTestSupport() {
    }

    // The JVM trusts the stand-in server's certificate (one for the JVM), as a device would have it
    // installed. Named before the app starts: the JDK builds its default TLS context once, at the
    // JVM's first https connection (the app makes some without a server, e.g. its ad reports).
    static {
        try {
            // System properties are JVM-wide, so every test class that loads this one shares the
            // same trust store.
            System.setProperty("javax.net.ssl.trustStore", StandInServer.trustStore(null).getPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("javax.net.ssl.trustStorePassword", StandInServer.TRUST_PASSWORD);
    }

    /**
     * Builds the activity through create, start and resume, then waits for the seeded database
     * before returning.
     */
    public static MainActivity startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The creation callback seeds the database on its own thread; the account row comes last.
        waitFor(() -> RoomDB.getDatabase(activity).uaDAO().selectLatestData() != null);
        // A last few frames let the screens draw what the seeded data set off.
        idle();
        return activity;
    }

    /**
     * Runs what is queued on the main thread, giving background work a moment to post more. The
     * main thread's clock moves on a frame each time, so layouts asked for are done.
     */
    public static void idle() {
        // Five rounds give about 100 ms of looper time and 100 ms of real sleep; this does not
        // wait for a condition, so slower work needs waitFor.
        for (int i = 0; i < 5; i++) {
            shadowOf(getMainLooper()).idleFor(FRAME);
            sleep(20);
        }
    }

    private static final Duration FRAME = Duration.ofMillis(20);

    /** Runs the main thread until the condition holds, or fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds with a 20 ms sleep each give the ten seconds. The condition is checked after
        // each frame and before the sleep, so it may already hold on the first round.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idleFor(FRAME);
            if (condition.getAsBoolean())
                return;
            sleep(20);
        }
        // fail throws an AssertionError, ending the test here.
        fail("timed out waiting");
    }

    /** The shown view whose text is the given one, or null. */
    public static TextView findText(View view, String text) {
        if (!view.isShown())
            return null;
        // contentEquals compares against any CharSequence, so styled text matches by its
        // characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched in order and the first match returns, so with two equal
                // texts the earlier one in the tree wins.
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    public static TextView findText(MainActivity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Starts the stand-in server on a free port and points the app's HTTP and HTTPS at it. */
    public static void startServer() throws Exception {
        int port;
        // Binding to port 0 lets the system choose a free port; the socket is closed first so the
        // server can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The server accepts the credentials the app sends (its placeholder strings).
        System.setProperty("server.user", "placeholder-user");
        System.setProperty("server.password", "placeholder-password");
        // The server is up before the proxy properties point the app's connections at it.
        StandInServer.start(port);
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
    }

    public static void stopServer() {
        StandInServer.stop();
        // Clearing the proxy properties makes later connections in the JVM go direct again.
        for (String scheme : new String[] {"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }

    /** Clears the app's singletons so the next test starts as a fresh install. */
    public static void reset() {
        // Closing the open helper before dropping the reference lets the next getDatabase open a
        // new instance on the same file.
        if (RoomDB.INSTANCE != null)
            RoomDB.INSTANCE.getOpenHelper().close();
        RoomDB.INSTANCE = null;
        if (BillingDB.INSTANCE != null)
            BillingDB.INSTANCE.getOpenHelper().close();
        BillingDB.INSTANCE = null;
        ServisImp.instance = null;
        ServisImp.context = null;
        BillingManager.instance = null;
        MainNavAdapter.activityCallback = null;
        ESLWorker.itemListener = null;
        ESLWorker.listOrderObserver = null;
        ESLWorker.priceObserver = null;
        ESLWorker.quantityObserver = null;
        Speech.instance = null;
        yazilim.hilal.yesil.easyshoppinglistv2.sync.SyncService.syncAdapter = null;
    }

    /**
     * On interrupt the flag is set again instead of the exception being thrown, so the calling
     * loop goes on.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
