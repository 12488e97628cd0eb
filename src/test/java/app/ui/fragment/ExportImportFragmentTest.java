/*
 * Tests for JSON backup export and import through Easy_Shopping_List/AppData on external storage.
 * Each test seeds data, either database rows through addList or a file through writeBackup. It
 * then opens the feature past the PRO check with start(), taps the storage choice and the action,
 * answers the permission request with grantAsked, and checks the files, the database and the
 * latest toast. The static helpers list, backupOf, addList and grantAsked are also used by
 * ExcelDownloadFragmentTest. The test server runs for each test.
 */
package app.ui.fragment;

import android.os.Environment;
import android.view.View;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.ui.fragment.AdsDirectionFragment.FeatureType;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.backup.SLBackUp;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

@RunWith(RobolectricTestRunner.class)
public class ExportImportFragmentTest {

    private final File appData = new File(Environment.getExternalStorageDirectory(), "Easy_Shopping_List/AppData");
    /**
     * Set only by start(), so every test calls start() before click, clickRow or grantAsked.
     */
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
        // The list is stored before start(), so the app finds it in place.
        addList("Weekend", "Bread", "Milk");
        start(FeatureType.Export);

        click("Phone storage");
        click("Export");
        grantAsked(activity);

        File[] files = appData.listFiles();
        assertEquals(1, files.length);
        // The name is "Easy_Shopping_List ", then six groups of 2, 2, 4, 2, 2 and 2 digits joined
        // by underscores, then ".json".
        assertTrue(files[0].getName().matches("Easy_Shopping_List \\d\\d_\\d\\d_\\d{4}_\\d\\d_\\d\\d_\\d\\d\\.json"));
        String json = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("Weekend") && json.contains("Milk"));
        assertEquals("Data exported to " + files[0].getName(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExportThatCannotBeWrittenIsNotReportedAsDone() throws Exception {
        addList("Weekend", "Bread");
        // A file stands where the AppData folder goes.
        appData.getParentFile().mkdirs();
        Files.write(appData.toPath(), new byte[0]);
        start(FeatureType.Export);

        click("Phone storage");
        click("Export");
        grantAsked(activity);

        // String.valueOf turns a missing toast into "null", so the check works whether or not any
        // toast was shown.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Data exported"));
    }

    @Test
    public void importAddsTheListsOfATappedBackupFile() throws Exception {
        // The backup holds one list with two items, and the file ends in .json.
        writeBackup("Easy_Shopping_List 01_02_2024_10:00:00.json", backupOf("Party", "Cake", "Candles"));
        start(FeatureType.Import);

        click("Phone storage");
        click("Import");
        grantAsked(activity);
        clickRow("Easy_Shopping_List 01_02_2024_10:00:00.json");

        RoomDB db = RoomDB.getDatabase(activity);
        // The import writes in the background, so the test waits until the one list is stored
        // before reading it.
        waitFor(() -> db.slDAO().getAllSL().size() == 1);
        assertEquals("Party", db.slDAO().getAllSL().get(0).convertEntitySLToDataSL().dataSLName.slName);
        assertEquals(2, db.sliDAO().getSLByDBSLFId(db.slDAO().getAllSL().get(0).dbSLId).size());
        assertEquals("Data imported", ShadowToast.getTextOfLatestToast());
        waitFor(() -> findText(activity, "Party") != null);
    }

    @Test
    public void aFileThatIsNotABackupIsRefused() throws Exception {
        // A file whose name does not end in .json is refused with a toast, and nothing is stored.
        writeBackup("notes.txt", "milk, bread");
        start(FeatureType.Import);

        click("Phone storage");
        click("Import");
        grantAsked(activity);
        clickRow("notes.txt");

        assertEquals("Only .json backup files can be imported", ShadowToast.getTextOfLatestToast());
        assertEquals(0, RoomDB.getDatabase(activity).slDAO().getAllSL().size());
    }

    @Test
    public void listsAlreadyPresentAreSkipped() throws Exception {
        String present = addList("Weekend", "Bread");
        DataSL again = list("Weekend", "Bread");
        // The backup's copy of Weekend carries the stored list's dbSLId, next to a new Party list.
        again.dbSLId = present;
        SLBackUp backup = new SLBackUp();
        backup.listDataSL.add(again);
        backup.listDataSL.add(list("Party", "Cake"));
        writeBackup("Easy_Shopping_List both.json", new Gson().toJson(backup));
        start(FeatureType.Import);

        click("Phone storage");
        click("Import");
        grantAsked(activity);
        clickRow("Easy_Shopping_List both.json");

        RoomDB db = RoomDB.getDatabase(activity);
        waitFor(() -> db.slDAO().getAllSL().size() == 2);
        // idle() after the wait lets any later writes land before the count is checked again.
        // Weekend still having its single item shows the duplicate was skipped rather than merged.
        idle();
        assertEquals(2, db.slDAO().getAllSL().size());
        assertEquals(1, db.sliDAO().getSLByDBSLFId(present).size());
    }

    // ---- helpers ----

    static DataSL list(String name, String... items) {
        // Builds a list in memory only. The list id and each item id come from
        // DataManager.dateAsPrimaryKey(), and every item points at the list through dbSLFId. Order
        // ids start at 1, so list("Weekend", "Bread", "Milk") gives Bread 1 and Milk 2.
        DataSL list = new DataSL();
        list.dataSLName.slName = name;
        list.dbSLId = DataManager.dateAsPrimaryKey();
        for (int i = 0; i < items.length; i++) {
            DataSLI item = new DataSLI();
            item.dbSLFId = list.dbSLId;
            item.dbSLItemId = DataManager.dateAsPrimaryKey();
            item.dataItemName.itemName = items[i];
            item.dataOrderId.orderId = i + 1;
            list.sli.add(item);
        }
        return list;
    }

    static String backupOf(String name, String... items) {
        // Wraps a single list in SLBackUp and turns it into the Gson JSON that import reads.
        SLBackUp backup = new SLBackUp();
        backup.listDataSL.add(list(name, items));
        return new Gson().toJson(backup);
    }

    private void writeBackup(String name, String content) throws Exception {
        // mkdirs makes sure the folder exists before the app has ever created it.
        appData.mkdirs();
        Files.write(new File(appData, name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /** A stored list with its items; its dbSLId. */
    public static String addList(String name, String... items) {
        // Uses the application context, so it works before any activity starts. The list row is
        // inserted before its items.
        RoomDB db = RoomDB.getDatabase(RuntimeEnvironment.getApplication());
        DataSL list = list(name, items);
        db.slDAO().insert(list.convertDataSLToEntitySL());
        for (DataSLI item : list.sli)
            db.sliDAO().insert(item.convertDataSLIToEntitySLI());
        return list.dbSLId;
    }

    /** The user allows what the app has just asked for, and Android hands back the answer. */
    public static void grantAsked(MainActivity activity) {
        // Takes the last permission request and fails if the app asked for none.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission asked", asked);
        // Granting in the shadow application makes later permission checks see the grant. The
        // result array is filled with zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported as granted.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        idle();
    }

    /** The app started and the feature opened past the PRO check. */
    private void start(FeatureType feature) {
        // Opens the feature through pendingAction, as download() in ExcelDownloadFragmentTest
        // does. The 600 ms idle lets the delayed screen switch run.
        activity = startApp();
        activity.pendingAction = feature;
        activity.openSelectedScreen();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
    }

    /** Taps the file row that shows this name. */
    private void clickRow(String name) {
        View label = findText(activity, name);
        assertNotNull(name, label);
        ((View) label.getParent().getParent()).performClick();
        idle();
    }

    private void click(String text) {
        View view = findText(activity, text);
        // The assertion names the missing text, so an absent label fails with a clear message
        // rather than a NullPointerException.
        assertNotNull(text, view);
        view.performClick();
        idle();
    }
}
