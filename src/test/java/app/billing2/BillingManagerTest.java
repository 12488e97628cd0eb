/*
 * Tests how the billing manager decides whether the pro product was bought, and how that decision
 * reaches the ads. Purchase status lives in the separate BillingDB Room database. Each test hands
 * the purchases the store should report to l_2.connectNextForTest before startApp. It then checks
 * BillingManager.hasPurchased for DataManager.sku along with the rewarded, interstitial and banner
 * ads. recordBoughtEarlier writes a bought row directly, before start-up, for the tests about a
 * purchase already on the device.
 */
package app.billing2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Collections;

import app.ui.fragment.MainFragment;
import c.a.a.a.l_2;
import c.a.a.a.u;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.BillingDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.adapters.PaidFeatureGateTest.storeList;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @After
    public void tearDown() {
        // The property is a JVM-wide system property, so it is cleared here; otherwise the
        // receiver check switched on by one test would hold for every later test.
        System.clearProperty("robolectric.validateReceiverExportFlags");
        reset();
    }

    @Test
    public void startRecordsProAsNotBoughtAndEveryGateReadsUnpaid() {
        // Android 14's rule for receivers registered at run time, as the app targets it.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        MainActivity activity = startApp();

        PurchaseDao dao = BillingDB.getDatabase(activity).purchaseDao();
        // Start-up alone writes exactly one status row for the pro product, and it reads as not
        // bought.
        assertEquals(1, dao.countByProductName(DataManager.sku));
        assertFalse(BillingManager.getInstance().hasPurchased(DataManager.sku));
        // A listener on the rewarded ad shows the ads were set up because pro is not bought.
        assertNotNull("rewarded ads set up", ((c.e.a.b.i.a.if_) activity.rewardedAd).listener);
    }

    private static u purchase(String sku, int state) throws Exception {
        // Builds the purchase from a JSON text holding only productId and purchaseState, with an
        // empty second argument.
        return new u("{\"productId\":\"" + sku + "\",\"purchaseState\":" + state + "}", "");
    }

    private static boolean homeHasBanners(MainActivity activity) {
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Banners are detected as AdView entries in the home adapter's items; any list row that is
        // not an AdView is skipped.
        for (Object item : home.adapter.items)
            if (item instanceof AdView)
                return true;
        return false;
    }

    @Test
    public void aPurchaseTheStoreReportsUnlocksProAndDropsTheAds() throws Exception {
        // Two lists are stored first so the home screen has content the banner check can run over.
        storeList("Weekend");
        storeList("Market");
        // The store reports the pro product with purchaseState 0.
        l_2.connectNextForTest(Collections.singletonList(purchase(DataManager.sku, 0)));
        MainActivity activity = startApp();

        assertTrue(BillingManager.getInstance().hasPurchased(DataManager.sku));
        // Once pro is bought, the rewarded and interstitial listeners are null, the interstitial
        // is switched off and no banners are placed.
        assertNull(((c.e.a.b.i.a.if_) activity.rewardedAd).listener);
        assertNull(MainActivity.interstitialAd.listener);
        assertFalse(activity.shouldShowInterstitial());
        assertFalse(homeHasBanners(activity));
    }

    @Test
    public void aPendingPurchaseOrAnotherProductUnlocksNothing() throws Exception {
        storeList("Weekend");
        storeList("Market");
        // The pro product arrives with purchaseState 4 and a different product with state 0;
        // neither may unlock pro.
        l_2.connectNextForTest(Arrays.asList(purchase(DataManager.sku, 4), purchase("another_product", 0)));
        MainActivity activity = startApp();

        assertFalse(BillingManager.getInstance().hasPurchased(DataManager.sku));
        assertTrue(homeHasBanners(activity));
    }

    @Test
    public void aStoredPurchaseHoldsWhileBillingIsUnavailable() {
        // No store answer is queued here, so only the stored row can decide the result, and it
        // stays bought.
        recordBoughtEarlier();
        startApp();
        assertTrue(BillingManager.getInstance().hasPurchased(DataManager.sku));
    }

    @Test
    public void aStoredPurchaseTheStoreNoLongerReportsIsRevoked() {
        recordBoughtEarlier();
        // The store reports an empty purchase list, so the stored bought row must be cleared.
        l_2.connectNextForTest(Collections.emptyList());
        startApp();
        assertFalse(BillingManager.getInstance().hasPurchased(DataManager.sku));
    }

    private static void recordBoughtEarlier() {
        PurchaseDao dao = BillingDB.getDatabase(RuntimeEnvironment.getApplication()).purchaseDao();
        PurchaseStatus status = new PurchaseStatus();
        status.productName = DataManager.sku;
        dao.insert(status);
        // The row is inserted first and then flipped to bought by product name, so the stored
        // state is in place before startApp reads it.
        dao.setBought(true, DataManager.sku);
    }
}
