package app.ui.fragment;

import android.Manifest;
import android.os.Environment;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startServer;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.stopServer;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import app.ui.fragment.AdsDirectionFragment.FeatureType;

@RunWith(RobolectricTestRunner.class)
public class ExportImportFragmentTest {

    private final File appData = new File(Environment.getExternalStorageDirectory(), "Easy_Shopping_List/AppData");
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    @Test
    public void exportWritesTheListsToAJsonFileInAppData() throws Exception {
        addList("Weekend", "Bread", "Milk");
        start(FeatureType.Export);

        click("Phone storage");
        click("Export");

        File[] files = appData.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("Easy_Shopping_List \\d\\d_\\d\\d_\\d{4}_\\d\\d:\\d\\d:\\d\\d\\.json"));
        String json = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("Weekend") && json.contains("Milk"));
        assertEquals("Data exported to " + files[0].getName(), ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    static String addList(String name, String... items) {
        RoomDB db = RoomDB.getDatabase(org.robolectric.RuntimeEnvironment.getApplication());
        DataSL list = new DataSL();
        list.dataSLName.slName = name;
        list.dbSLId = DataManager.dateAsPrimaryKey();
        db.slDAO().insert(list.convertDataSLToEntitySL());
        for (int i = 0; i < items.length; i++) {
            DataSLI item = new DataSLI();
            item.dbSLFId = list.dbSLId;
            item.dbSLItemId = DataManager.dateAsPrimaryKey();
            item.dataItemName.itemName = items[i];
            item.dataOrderId.orderId = i + 1;
            db.sliDAO().insert(item.convertDataSLIToEntitySLI());
        }
        return list.dbSLId;
    }

    /** The app started, storage granted, and the feature opened past the PRO check. */
    private void start(FeatureType feature) {
        activity = startApp();
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.pendingAction = feature;
        activity.openSelectedScreen();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
    }

    private void click(String text) {
        View view = findText(activity, text);
        assertNotNull(text, view);
        view.performClick();
        idle();
    }
}
