/*
 * Robolectric tests for the screen that stands between a paid feature and the user, offering a
 * rewarded ad or a PRO purchase. Each test starts the app, taps a drawer row so that this screen
 * opens for that row's feature, and presses one of its buttons. The test then reads the outcome
 * from the activity's loading overlay, the toasts shown, the fragment in R.id.fragment_container
 * and the next started activity. tearDown runs the shared reset() after every test.
 */
package app.ui.fragment;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

import static android.os.Looper.getMainLooper;
import static app.adapters.PaidFeatureGateTest.tapDrawerRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;

@RunWith(RobolectricTestRunner.class)
public class AdsDirectionFragmentTest {

    @After
    public void tearDown() {
        reset();
    }

    /**
     * Taps the drawer row whose label resource is row and casts whatever then fills the container.
     * The cast throws ClassCastException if that row did not lead to AdsDirectionFragment.
     */
    private static AdsDirectionFragment openAdsScreen(MainActivity activity, int row) {
        tapDrawerRow(activity, row);
        return (AdsDirectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void watchingAnAdWithNoneAvailableSaysSoAndOpensNothing() {
        MainActivity activity = startApp();
        AdsDirectionFragment ads = openAdsScreen(activity, R.string.nav_barcode_scanner);

        ads.binding.btnWatchRewADs.performClick();
        // The overlay and the it_can_take_a_min toast must be checked before idle(). After idle()
        // the failed load has already hidden the overlay again.
        assertEquals(View.VISIBLE, activity.binding.loading.getVisibility());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.it_can_take_a_min)));
        idle();

        assertEquals(activity.getString(R.string.ads_not_avaible), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.loading.getVisibility());
        assertEquals(View.GONE, activity.binding.viewTransparent.getVisibility());
        // The same fragment instance is still in the container and no activity was started, so a
        // failed ad load opens neither the feature nor another screen.
        assertEquals(ads, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buyButtonOpensTheProScreen() {
        MainActivity activity = startApp();
        AdsDirectionFragment ads = openAdsScreen(activity, R.string.nav_import_data);

        ads.binding.btnBuyPro.performClick();
        idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ProFragment);
        // ProFragment is expected to be shown together with the billing_fail toast.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.billing_fail)));
    }

    @Test
    public void featureOpensOnlyOnceARewardedAdWasWatchedToTheEnd() {
        MainActivity activity = startApp();
        AdsDirectionFragment ads = openAdsScreen(activity, R.string.nav_export_data_to_excel);
        ads.binding.btnWatchRewADs.performClick();
        idle();

        // The rewarded ad's callbacks, as the ads SDK calls them: closed early, then rewarded and closed.
        activity.G();
        // idleFor moves the main looper's clock 600 ms ahead so that delayed posts run. The check
        // right after it shows that the first callback alone leaves the ads screen in place.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(ads, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        activity.a((c.e.a.b.i.a.ff) null);
        activity.G();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));

        // Only after the whole sequence does the container hold ExcelDownloadFragment. It is set
        // up for Excel and not for a single list, which is the setup of the
        // nav_export_data_to_excel row.
        ExcelDownloadFragment excel = (ExcelDownloadFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(excel.isExcel && !excel.singleList);
    }
}
