/*
 * Exercises the purchase DAO through BillingDB's shared instance: a product counts as bought only
 * after setBought flips its flag, even once a row for it exists. The @After hook closes the open
 * helper and clears INSTANCE, so the next getDatabase call builds a new database rather than
 * returning the closed one.
 */
package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing2.PurchaseDao;
import app.billing2.PurchaseStatus;

@RunWith(RobolectricTestRunner.class)
public class BillingDBTest {
    @After
    public void closeDatabase() {
        BillingDB.INSTANCE.getOpenHelper().close();
        BillingDB.INSTANCE = null;
    }

    @Test
    public void purchaseStatusIsFalseUntilSet() {
        PurchaseDao dao = BillingDB.getDatabase(RuntimeEnvironment.getApplication()).purchaseDao();
        assertFalse(dao.isBought("pro_version"));

        PurchaseStatus status = new PurchaseStatus();
        status.productName = "pro_version";
        dao.insert(status);
        assertEquals(1, dao.countByProductName("pro_version"));
        // A row built with only productName set reads as not bought, so its bought flag starts
        // false.
        assertFalse(dao.isBought("pro_version"));

        dao.setBought(true, "pro_version");
        assertTrue(dao.isBought("pro_version"));
        assertFalse(dao.isBought("other_product"));
    }
}
