package app.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;

@RunWith(RobolectricTestRunner.class)
public class ProFragmentTest {

    @After
    public void tearDown() {
        reset();
    }

    /** Taps the row of the list that shows the given text. */
    static void clickRow(ViewGroup list, String text) {
        View view = findText(list, text);
        while (view.getParent() != list)
            view = (View) view.getParent();
        view.performClick();
        idle();
    }

    @Test
    public void drawerRowOpensProScreenThatReportsBillingUnavailable() {
        MainActivity activity = startApp();
        MainFragment home = (MainFragment) activity.g().a(R.id.fragment_container);
        home.binding.btnNav.performClick();
        idle();
        clickRow(home.binding.navRecyclerView, activity.getString(R.string.nav_pro_version));
        idle();

        ProFragment pro = (ProFragment) activity.g().a(R.id.fragment_container);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress);
        assertFalse(progress.isShowing());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.billing_fail)));
        pro.binding.btnPro.performClick();
        idle();
        assertTrue(pro.binding.btnPro.getText().toString().isEmpty());
    }
}
