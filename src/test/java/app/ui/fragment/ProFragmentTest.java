/*
 * Opens the pro-version screen from the drawer when billing cannot connect. It checks that the
 * progress dialog is already closed and the billing-fail toast was shown. It also checks that
 * tapping buy with no price loaded leaves the button text empty and starts no activity.
 */
package app.ui.fragment;

import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

import static app.adapters.PaidFeatureGateTest.tapDrawerRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;

@RunWith(RobolectricTestRunner.class)
public class ProFragmentTest {

    @After
    public void tearDown() {
        reset();
    }

    @Test
    public void proScreenClosesItsProgressAndSaysBillingFailedAndBuysNothingWithoutAPrice() {
        MainActivity activity = startApp();
        tapDrawerRow(activity, R.string.nav_pro_version);

        ProFragment pro = (ProFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The latest dialog is the progress one the screen opened; it must already be dismissed
        // after the failure.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.billing_fail)));

        pro.binding.btnPro.performClick();
        idle();
        // The button text stays empty because no product price ever arrived.
        assertEquals("", pro.binding.btnPro.getText().toString());
        // No purchase flow was launched from the tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
