/*
 * Runs one scenario with System.out redirected into a buffer before the server starts, so what the
 * server prints can be searched. It seeds two lists, starts the app and walks from home to the
 * checklist and then to the ads screen. At each step it checks that the screen still works while
 * no ad has loaded. tearDown restores the real System.out before it stops the server and clears
 * the app's singletons.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.activity;

import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import app.ui.fragment.AdsDirectionFragment;
import app.ui.fragment.CheckListFragment;
import app.ui.fragment.MainFragment;
import yazilim.hilal.yesil.easyshoppinglistv2.R;

import static app.adapters.PaidFeatureGateTest.storeList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startServer;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.stopServer;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;

/** No ad ever loads: the home list and the checklist work without them, and each failure goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Kept so tearDown can put standard output back after the test swaps it.
     */
    private final PrintStream out = System.out;

    @After
    public void tearDown() {
        System.setOut(out);
        stopServer();
        reset();
    }

    @Test
    public void screensWorkWithoutAdsAndFailedLoadsAreReported() throws Exception {
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer at once, where the waits read it
        // from the test thread.
        System.setOut(new PrintStream(serverLog, true));
        startServer();
        // The lists are stored before startApp, so the home screen shows them from the start.
        storeList("Weekend");
        storeList("Market");
        MainActivity activity = startApp();

        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The home adapter's fifth item is cast to AdView; having no children means nothing was
        // loaded into it.
        AdView banner = (AdView) home.adapter.items.get(4);
        assertEquals(0, banner.getChildCount());
        assertNotNull(findText(activity, "Weekend"));

        // Opening a list asks for an interstitial first; none loads, and the checklist opens anyway.
        View row = findText(home.binding.dataRecyclerView, "Weekend");
        // Climbs from the matched text to the RecyclerView's direct child, so the click goes to
        // the row's own view.
        while (row.getParent() != home.binding.dataRecyclerView)
            row = (View) row.getParent();
        row.performClick();
        idle();
        CheckListFragment checklist = (CheckListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(View.GONE, checklist.binding.adView.getVisibility());
        // The failure report is sent off the main thread, so the test polls the buffer instead of
        // checking it once.
        waitFor(() -> serverLog.toString().contains("code 3, country , type Interstial"));

        // The checklist's barcode button leads an unpaid user to the ads screen; its rewarded ad fails too.
        checklist.binding.btnBarcode.performClick();
        idle();
        AdsDirectionFragment ads = (AdsDirectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // featureType records which button led to the ads screen.
        assertEquals(AdsDirectionFragment.FeatureType.Barcode, ads.featureType);
        ads.binding.btnWatchRewADs.performClick();
        idle();
        waitFor(() -> serverLog.toString().contains("code 3, country , type Rewarded"));
        // The reports also name the app, as the server logs them.
        assertTrue(serverLog.toString().contains("app Easy Shopping List"));
    }
}
