package app.billing2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.BillingDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @After
    public void tearDown() {
        System.clearProperty("robolectric.validateReceiverExportFlags");
        reset();
    }

    @Test
    public void startRecordsProAsNotBoughtAndEveryGateReadsUnpaid() {
        // Android 14's rule for receivers registered at run time, as the app targets it.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        MainActivity activity = startApp();

        PurchaseDao dao = BillingDB.getDatabase(activity).purchaseDao();
        assertEquals(1, dao.countByProductName(DataManager.sku));
        assertFalse(BillingManager.getInstance().hasPurchased(DataManager.sku));
        assertNotNull("rewarded ads set up", ((c.e.a.b.i.a.if_) activity.rewardedAd).listener);
    }
}
