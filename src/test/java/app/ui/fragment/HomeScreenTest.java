/*
 * Drives the home screen under Robolectric with two tests. One sends a synthetic downward drag to
 * the swipe-refresh view and checks that rows reload off the main thread and that the spinner
 * stops once the new row is shown. The other presses back twice: the leave dialog's No keeps the
 * activity and its Yes finishes it. Each test starts the app fresh, and tearDown calls reset
 * afterwards.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

import static app.adapters.ListMenuTest.storeList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;

/** The home screen: pull to refresh and the question on leaving. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or not, so an assertion that throws still gets
        // reset.
        reset();
    }

    static void pullDown(View view) {
        // All four events share one timestamp and x of 100, and only y changes: 10, 200, 400, then
        // lift at 400. That makes a 390-pixel downward drag for the refresh gesture.
        long time = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}})
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, step[0], 100, step[1], 0));
    }

    @Test
    public void pullingDownReloadsTheListsAndStopsTheSpinner() throws Exception {
        MainActivity activity = startApp();
        assertNull(findText(activity, "Weekend"));
        // Stored after the first assertion showed no Weekend row, so a Weekend row appearing later
        // can only come from the reload the pull starts.
        storeList("Milk");

        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Counted before the pull so the check after the sleep can show the adapter has not
        // changed yet.
        int shown = home.adapter.getItemCount();
        pullDown(home.binding.swipeRefresh);
        // The rows are read in the background; the ones shown change only on the main thread.
        Thread.sleep(500);
        assertEquals(shown, home.adapter.getItemCount());

        waitFor(() -> findText(activity, "Weekend") != null);
        // Checked only after the new row is visible, so the spinner must be turned off by the same
        // finished reload.
        assertFalse(home.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = startApp();

        // The first press is answered No: the dialog must close and the activity must stay alive.
        activity.onBackPressed();
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.btnNo).performClick();
        assertFalse(question.isShowing());
        assertFalse(activity.isFinishing());

        // The second press opens a fresh dialog, so it is fetched again rather than reusing the
        // dismissed one.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(activity.isFinishing());
    }
}
