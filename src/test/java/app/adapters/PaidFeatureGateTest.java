/*
 * Robolectric tests of how the drawer's paid rows and a list's Excel and PDF menu items behave
 * with and without the PRO purchase. Without it, each tap should land on AdsDirectionFragment
 * carrying the matching FeatureType. With it, the same taps open ExportImportFragment,
 * ExcelDownloadFragment or the barcode scanner directly. The purchase is queued by buyProForTest
 * before startApp, and the tap helpers wait for delayed work before the test reads the fragment
 * container.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.Collections;

import androidx.fragment.app.Fragment;
import app.ui.fragment.AdsDirectionFragment;
import app.ui.fragment.AdsDirectionFragment.FeatureType;
import app.ui.fragment.ExcelDownloadFragment;
import app.ui.fragment.ExportImportFragment;
import app.ui.fragment.MainFragment;
import c.a.a.a.l_2;
import c.a.a.a.u;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.BarcodeScannerActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;

/** The drawer's paid rows and a list's Excel/PDF items: the ads screen when unpaid, the feature when PRO. */
@RunWith(RobolectricTestRunner.class)
public class PaidFeatureGateTest {

    /**
     * Indexes match PAID_FEATURES: the row at each index must open the ads screen for the feature
     * at the same index, so the two arrays change together.
     */
    private static final int[] PAID_ROWS = {R.string.nav_import_data, R.string.nav_export_data,
            R.string.nav_barcode_scanner, R.string.nav_export_data_to_pdf, R.string.nav_export_data_to_excel};
    private static final FeatureType[] PAID_FEATURES = {FeatureType.Import, FeatureType.Export,
            FeatureType.Barcode, FeatureType.ExportToPDF, FeatureType.ExportToExcel};

    @After
    public void tearDown() {
        reset();
    }

    /** Records the PRO purchase as the store would answer it at the next billing connection. */
    public static void buyProForTest() throws Exception {
        // The JSON names the product DataManager.sku; the tests call this before startApp, so the
        // answer is already queued when the app connects.
        l_2.connectNextForTest(Collections.singletonList(
                new u("{\"productId\":\"" + DataManager.sku + "\",\"purchaseState\":0}", "")));
    }

    /** Opens the home screen's drawer and taps the row with the given text. */
    public static void tapDrawerRow(MainActivity activity, int text) {
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        home.binding.btnNav.performClick();
        idle();
        View row = findText(home.binding.navRecyclerView, activity.getString(text));
        // Climbs to the direct child of the drawer's RecyclerView, which is the row view that gets
        // clicked.
        while (row.getParent() != home.binding.navRecyclerView)
            row = (View) row.getParent();
        row.performClick();
        // Advancing the main looper clock by 600 ms lets work posted with a delay run; idle then
        // drains whatever that work posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
    }

    /** Taps a stored list's menu and the menu item with the given id. */
    public static void tapListMenuItem(MainActivity activity, String listName, int itemId) {
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View row = findText(home.binding.dataRecyclerView, listName);
        while (row.getParent() != home.binding.dataRecyclerView)
            row = (View) row.getParent();
        row.findViewById(R.id.llOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
    }

    public static String storeList(String name) {
        DataSL list = new DataSL();
        list.dataSLName.slName = name;
        list.dbSLId = DataManager.dateAsPrimaryKey();
        RoomDB.getDatabase(RuntimeEnvironment.getApplication()).slDAO().insert(list.convertDataSLToEntitySL());
        return list.dbSLId;
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void unpaidDrawerRowsOpenTheAdsScreenForTheirFeature() {
        MainActivity activity = startApp();
        // Each row is tapped from the home screen, and popping the back stack returns there before
        // the next row.
        for (int i = 0; i < PAID_ROWS.length; i++) {
            tapDrawerRow(activity, PAID_ROWS[i]);
            AdsDirectionFragment ads = (AdsDirectionFragment) screen(activity);
            assertEquals(PAID_FEATURES[i], ads.featureType);
            assertNotNull(findText(activity, activity.getString(R.string.btn_watch_rewarded_ad)));
            activity.getSupportFragmentManager().popBackStack();
            idle();
        }
        // No row started an activity, so the barcode scanner is not launched while unpaid.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unpaidListMenuExcelAndPdfOpenTheAdsScreen() {
        String id = storeList("Weekend");
        MainActivity activity = startApp();

        tapListMenuItem(activity, "Weekend", R.id.menu_excel);
        assertEquals(FeatureType.ItemToExcel, ((AdsDirectionFragment) screen(activity)).featureType);
        // selectedName is expected to hold the list's id, not its name.
        assertEquals(id, activity.selectedName);
        activity.getSupportFragmentManager().popBackStack();
        idle();
        tapListMenuItem(activity, "Weekend", R.id.menu_pdf);
        assertEquals(FeatureType.ItemToPDF, ((AdsDirectionFragment) screen(activity)).featureType);
    }

    @Test
    public void proDrawerRowsOpenTheFeatureScreensWithNoAds() throws Exception {
        buyProForTest();
        MainActivity activity = startApp();

        tapDrawerRow(activity, R.string.nav_import_data);
        // isExport tells the import and export screens apart; isExcel does the same for the PDF
        // and Excel screens below.
        assertFalse(((ExportImportFragment) screen(activity)).isExport);
        activity.getSupportFragmentManager().popBackStack();
        tapDrawerRow(activity, R.string.nav_export_data);
        assertTrue(((ExportImportFragment) screen(activity)).isExport);
        activity.getSupportFragmentManager().popBackStack();
        tapDrawerRow(activity, R.string.nav_export_data_to_pdf);
        assertFalse(((ExcelDownloadFragment) screen(activity)).isExcel);
        activity.getSupportFragmentManager().popBackStack();
        tapDrawerRow(activity, R.string.nav_export_data_to_excel);
        assertTrue(((ExcelDownloadFragment) screen(activity)).isExcel);
        activity.getSupportFragmentManager().popBackStack();
        idle();
        tapDrawerRow(activity, R.string.nav_barcode_scanner);
        // The barcode row starts BarcodeScannerActivity as a new activity instead of showing a
        // fragment.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BarcodeScannerActivity.class.getName(), started.getComponent().getClassName());
        // With PRO, the activity's rewardedAd is expected to have no listener attached.
        assertNull("no rewarded-ad listener", ((c.e.a.b.i.a.if_) activity.rewardedAd).listener);
    }

    @Test
    public void proListMenuExcelAndPdfExportTheListDirectly() throws Exception {
        String id = storeList("Weekend");
        buyProForTest();
        MainActivity activity = startApp();

        tapListMenuItem(activity, "Weekend", R.id.menu_excel);
        ExcelDownloadFragment excel = (ExcelDownloadFragment) screen(activity);
        // From a list's menu, the export screen works on that one list, with listId set to the
        // stored id.
        assertTrue(excel.singleList && excel.isExcel);
        assertEquals(id, excel.listId);
        activity.getSupportFragmentManager().popBackStack();
        idle();
        tapListMenuItem(activity, "Weekend", R.id.menu_pdf);
        ExcelDownloadFragment pdf = (ExcelDownloadFragment) screen(activity);
        assertTrue(pdf.singleList && !pdf.isExcel);
    }
}
