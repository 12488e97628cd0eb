/*
 * Tests for the screen that has the server make an Excel or PDF file and downloads it into
 * Easy_Shopping_List/Office on external storage. setUp starts the test server and the app.
 * download() opens the feature past the PRO check, taps Download and grants the permission asked
 * for. downloaded() polls until Office holds one file and the "File Downloaded" toast has shown.
 * The tests read the files back with POI and PDFBox, check the mail share of the PDF, and check
 * that answers with an error status leave Office absent.
 */
package app.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import app.ui.fragment.AdsDirectionFragment.FeatureType;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startServer;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.stopServer;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;

@RunWith(RobolectricTestRunner.class)
public class ExcelDownloadFragmentTest {

    /**
     * listFiles() on this folder returns null while it does not exist, and the error test relies
     * on that.
     */
    private final File office = new File(Environment.getExternalStorageDirectory(), "Easy_Shopping_List/Office");
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        startServer();
        activity = startApp();
    }

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    @Test
    public void allListsGoIntoADownloadedExcelFile() throws Exception {
        // Lists are put straight into the database, so the file has to hold the names and items of
        // both.
        ExportImportFragmentTest.addList("Weekend", "Bread", "Milk");
        ExportImportFragmentTest.addList("Party", "Cake");

        download(FeatureType.ExportToExcel);

        File file = downloaded();
        assertTrue(file.getName(), file.getName().endsWith(".xlsx"));
        StringBuilder cells = new StringBuilder();
        try (XSSFWorkbook book = new XSSFWorkbook(file)) {
            // Every cell of every sheet is joined with '|', so the names are found wherever the
            // layout puts them.
            for (Sheet sheet : book)
                for (Row row : sheet)
                    for (Cell cell : row)
                        cells.append(cell.toString()).append('|');
        }
        for (String name : new String[]{"Weekend", "Bread", "Milk", "Party", "Cake"})
            assertTrue(cells.toString(), cells.toString().contains(name));
        assertEquals("File Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneListGoesIntoAPdfThatIsMailed() throws Exception {
        ExportImportFragmentTest.addList("Weekend", "Bread");
        String party = ExportImportFragmentTest.addList("Party", "Cake");
        // Selecting Party's dbSLId picks the one list for the PDF; the check that Weekend is
        // absent below shows that only this list went in.
        activity.setSelectedName(party);

        download(FeatureType.ItemToPDF);

        File file = downloaded();
        assertTrue(file.getName(), file.getName().endsWith(".pdf"));
        String text;
        try (PDDocument pdf = PDDocument.load(file)) {
            text = new PDFTextStripper().getText(pdf);
        }
        assertTrue(text, text.contains("Party") && text.contains("Cake"));
        assertFalse(text, text.contains("Weekend"));

        // The share arrives as a chooser wrapping an ACTION_SEND intent in EXTRA_INTENT. Its
        // stream URI uses the app's MailFileProvider authority. Reading that URI must give the
        // same bytes as the file in Office.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Uri uri = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("yazilim.hilal.yesil.easyshoppinglistv2.MailFileProvider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void anAnswerWithAnErrorStatusEndsTheProgressAndWritesNoFile() {
        ExportImportFragmentTest.addList("Weekend", "Bread");
        // A made file that the server no longer has: 404.
        activity.showProgress();
        ServisImp.getInstance(activity).downloadFile("https://shoppinglist.example/easy_shopping_list/v.2.0/excel/files/gone.xlsx", "gone.xlsx");
        waitFor(() -> activity.binding.loading.getVisibility() == View.GONE);
        // null rather than an empty array means that the Office folder was never even created.
        assertNull(office.listFiles());

        // The server no longer takes the app's credentials: 401, so no file name comes back.
        ServisImp.init("placeholder-user", "changed-on-the-server");
        // instance is cleared after init so that the next download is not served by the instance
        // already built with the earlier credentials.
        ServisImp.instance = null;
        download(FeatureType.ExportToExcel);
        waitFor(() -> activity.binding.loading.getVisibility() == View.GONE);
        // The extra 3 seconds go past the two-second wait before the fetch, so a late file would
        // be in place before the check.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(office.listFiles());
    }

    /** The feature opened past the PRO check and Download tapped. */
    private void download(FeatureType feature) {
        // Setting pendingAction and calling openSelectedScreen skips the ad and PRO screen. The
        // 600 ms idle lets the delayed switch to the feature run.
        activity.pendingAction = feature;
        activity.openSelectedScreen();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
        findText(activity, "Download").performClick();
        idle();
        ExportImportFragmentTest.grantAsked(activity);
        // The answer reaches this screen alone: the activity's JSON export (its code 999 too) stays idle.
        assertNull(new File(Environment.getExternalStorageDirectory(), "Easy_Shopping_List/AppData").listFiles());
    }

    /** The file in Office once the app has fetched it (it waits two seconds before the fetch). */
    private File downloaded() {
        // Up to 300 rounds of 100 ms, 30 seconds of looper time, each running delayed main-thread
        // work and then idle(). Both exactly one file and the toast are needed, so a file is
        // returned only once the app reports the download as done.
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            idle();
            File[] files = office.listFiles();
            if (files != null && files.length == 1 && "File Downloaded".equals(ShadowToast.getTextOfLatestToast()))
                return files[0];
        }
        // fail throws, so the return below is never reached.
        fail("no download in " + Arrays.toString(office.listFiles()));
        return null;
    }
}
