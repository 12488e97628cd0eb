/*
 * Exercises the Google Drive export and import flow through the main activity. setUp starts the
 * test server and the app before each test. open goes straight to a feature screen past the pro
 * check and picks Drive, and signIn answers the account picker that follows. driveFiles counts the
 * files under the app's files/drive folder. The backup's name is taken from the export toast so
 * the import screen can be searched for it.
 */
package app.drive;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import app.ui.fragment.AdsDirectionFragment.FeatureType;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static android.os.Looper.getMainLooper;
import static app.ui.fragment.ExportImportFragmentTest.addList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class DriveBackupTest {

    /**
     * Recreated for every test in setUp, so no test sees another's activity or database.
     */
    private MainActivity activity;
    private RoomDB db;

    @Before
    public void setUp() throws Exception {
        startServer();
        activity = startApp();
        db = RoomDB.getDatabase(activity);
    }

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    @Test
    public void backupGoesToDriveAndComesBack() {
        String weekend = addList("Weekend", "Bread", "Milk");

        open(FeatureType.Export);
        signIn();
        // Export runs in the background; the test waits until two files exist in the drive folder.
        waitFor(() -> driveFiles().length == 2);
        // Strips the fixed "Data exported to " prefix from the latest toast, leaving the backup's
        // file name.
        String backup = ShadowToast.getTextOfLatestToast().substring("Data exported to ".length());
        assertTrue(backup, backup.startsWith("Easy_Shopping_List "));
        // The transparent overlay shown during the export must be gone once it finishes.
        assertEquals(View.GONE, activity.binding.viewTransparent.getVisibility());

        // Items are deleted before their list, both by the list's id, so the database is empty and
        // only the import can bring the list back.
        db.sliDAO().deleteCompleteSpecificSLByDBSLFId(weekend);
        db.slDAO().deleteCompleteSL(weekend);
        open(FeatureType.Import);
        signIn();
        waitFor(() -> findText(activity, backup) != null);
        ((View) findText(activity, backup).getParent().getParent()).performClick();

        waitFor(() -> db.slDAO().getAllSL().size() == 1);
        // The restored list keeps its original id, and both of its items come back with it.
        assertEquals(2, db.sliDAO().getSLByDBSLFId(weekend).size());
    }

    @Test
    public void restoreListsOnlyTheJsonFiles() throws Exception {
        addList("Weekend", "Bread");
        open(FeatureType.Export);
        signIn();
        waitFor(() -> driveFiles().length == 2);
        String backup = ShadowToast.getTextOfLatestToast().substring("Data exported to ".length());
        // another Drive file under the same name pattern, but plain text
        byte[] text = "milk, bread".getBytes();
        // Placed in the Drive root with a text/plain type and a name that starts like a backup's,
        // so only the file type can set it apart.
        com.google.api.services.drive.model.File notes = new com.google.api.services.drive.model.File().setParents(Collections.singletonList("root"))
                .setMimeType("text/plain").setName("Easy_Shopping_List notes.txt");
        // Uploaded through the activity's own driveClient, so it lands in the same Drive store the
        // import lists from.
        activity.driveHelper.driveClient.files().new Create(notes, new com.google.api.client.http.ByteArrayContent("text/plain", text, 0, text.length)).execute();

        open(FeatureType.Import);
        signIn();
        waitFor(() -> findText(activity, backup) != null);
        // The text file must not be offered for import, even though the JSON backup is listed.
        assertNull(findText(activity, "Easy_Shopping_List notes.txt"));
    }

    @Test
    public void aCancelledSignInTakesTheProgressDown() {
        open(FeatureType.Export);
        // The overlay is up while the sign-in screen is open.
        assertEquals(View.VISIBLE, activity.binding.viewTransparent.getVisibility());
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answering the sign-in with RESULT_CANCELED and no data must still take the overlay down.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(View.GONE, activity.binding.viewTransparent.getVisibility());
    }

    /** The feature opened past the PRO check, with Google Drive chosen and the action tapped. */
    private void open(FeatureType feature) {
        // Setting pendingAction first makes openSelectedScreen open the chosen feature directly.
        activity.pendingAction = feature;
        activity.openSelectedScreen();
        // Advancing the main looper by 600 ms lets tasks posted with a delay of up to that time
        // run; idle then settles whatever they post.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
        findText(activity, "Google Drive").performClick();
        // The same screen serves both features; the button is picked by its label.
        findText(activity, feature == FeatureType.Export ? "Export" : "Import").performClick();
        idle();
    }

    /** The Drive sign-in (request 888) answers with the chosen account. */
    private void signIn() {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result carries the chosen account in the "email" extra.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("email", "ann@example.com"));
        idle();
    }

    private File[] driveFiles() {
        File[] files = new File(activity.getFilesDir(), "drive").listFiles();
        // listFiles returns null while the folder does not exist yet; an empty array keeps the
        // length checks working before the first export.
        return files == null ? new File[0] : files;
    }
}
