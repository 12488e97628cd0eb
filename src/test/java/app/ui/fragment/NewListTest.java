/*
 * Tests the new-list screen end to end. Items typed or spoken become rows in a RecyclerView
 * adapter, and those rows can be renamed, given quantities, united, split and deleted through
 * their dialogs and buttons. The create and naming steps then save the list to Room and return to
 * home. Helpers type through the IME Done action, speak by feeding results to Robolectric's latest
 * SpeechRecognizer, and read rows and names back from the adapter. Each step idles the main looper
 * so fragment changes and list updates finish before the assertions run.
 */
package app.ui.fragment;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import net.gotev.speech.Speech;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class NewListTest {

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    @Test
    public void typedItemsBecomeANewListShownOnTheHomeScreen() {
        MainActivity activity = startApp();
        findText(activity, "Create").performClick();
        idle();
        NewShoppingListFragment screen = (NewShoppingListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        type(screen, "milk");
        type(screen, "brown bread");

        screen.binding.btnCreate.performClick();
        idle();
        CreateListFragment naming = (CreateListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        naming.binding.inputEdit.setText("weekend");
        naming.binding.createButton.performClick();

        waitFor(() -> findText(activity, "Weekend") != null);
        // "0/2" matches the list's two items with none marked bought, as the isBought check below
        // also shows.
        assertTrue(findText(activity, "0/2") != null);
        RoomDB db = RoomDB.getDatabase(activity);
        DataSL list = db.slDAO().getAllSL().get(0).convertEntitySLToDataSL();
        // Items are read by the list's dbSLId and converted to data objects in the order the DAO
        // returns them.
        List<DataSLI> items = ListConverter.convertListEntitySLIToListDataSLI(db.sliDAO().getSLByDBSLFId(list.dbSLId));
        // Typed in lower case and stored with only the first letter capitalised: "brown bread"
        // becomes "Brown bread".
        assertEquals("Milk", items.get(0).dataItemName.itemName);
        assertEquals("Brown bread", items.get(1).dataItemName.itemName);
        // orderId counts from 1, so the second item holds 2.
        assertEquals(2, items.get(1).dataOrderId.orderId);
        assertFalse(items.get(1).dataIsBought.isBought);
        // Pressing back raises the leave question, which shows that home is on screen again after
        // saving.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).isShown());
    }

    @Test
    public void rowsAreRenamedGivenQuantitiesUnitedSplitAndDeleted() {
        MainActivity activity = startApp();
        findText(activity, "Create").performClick();
        idle();
        NewShoppingListFragment screen = (NewShoppingListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Four rows result, at positions 0 to 3: whole, milk, red apples, eggs.
        for (String item : new String[]{"whole", "milk", "red apples", "eggs"})
            type(screen, item);

        // Tapping row 3's item text opens its edit dialog, and Update stores the new name
        // capitalised.
        row(screen, 3).findViewById(R.id.edtItem).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtDialog)).setText("cheese");
        dialog.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Cheese", screen.adapter.getItems().get(3).dataItemName.itemName);

        row(screen, 0).findViewById(R.id.edtQuantity).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtQuantity)).setText("two");
        dialog.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edtQuantity)).setText("2");
        dialog.findViewById(R.id.btnUpdate).performClick();
        assertFalse(dialog.isShowing());
        // "2" is stored as "2.0", so the quantity is parsed as a number and written back in that
        // form.
        assertEquals("2.0", screen.adapter.getItems().get(0).dataQuantity.quantity);

        // Uniting row 1 joins it to the row above: "Whole" and "Milk" give "Whole Milk" with both
        // capitals kept, and the merged row's quantity is "1", not the 2.0 set earlier.
        row(screen, 1).findViewById(R.id.btnUnite).performClick();
        idle();
        assertEquals(Arrays.asList("Whole Milk", "Red apples", "Cheese"), names(screen));
        assertEquals("1", screen.adapter.getItems().get(0).dataQuantity.quantity);

        // Splitting row 1 breaks "Red apples" at the space into two rows, which pushes Cheese to
        // position 3.
        row(screen, 1).findViewById(R.id.btnSplit).performClick();
        idle();
        assertEquals(Arrays.asList("Whole Milk", "Red", "apples", "Cheese"), names(screen));

        // Delete from the last row's edit dialog leaves three rows.
        row(screen, 3).findViewById(R.id.edtItem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals(Arrays.asList("Whole Milk", "Red", "apples"), names(screen));
        // Numbering is rebuilt after the delete, so the row at position 2 reads "3.".
        assertEquals("3.", ((TextView) row(screen, 2).findViewById(R.id.txtItemNumber)).getText().toString());
    }

    @Test
    public void speechFillsTheScreenAndARowAfterTheLanguageWarning() throws Exception {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        // Recognition needs the RECORD_AUDIO permission and an installed service with
        // RecognitionService's intent filter, so both are granted and registered on the package
        // manager.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComponentName recognizer = new ComponentName("com.example.voice", "com.example.voice.Recognizer");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(recognizer);
        shadowOf(app.getPackageManager()).addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        MainActivity activity = startApp();
        findText(activity, "Create").performClick();
        idle();
        NewShoppingListFragment screen = (NewShoppingListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        screen.binding.btnMic.performClick();
        // The warning is shown asynchronously, so the test waits for it before checking its
        // buttons.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.findViewById(R.id.btnCDL).isShown());
        warning.findViewById(R.id.btnOk).performClick();
        // One result, "eggs butter", becomes two rows, split at the space and capitalised.
        speak("eggs butter");
        assertEquals(Arrays.asList("Eggs", "Butter"), names(screen));

        // The row mic targets only that row; waiting until the speech library reports listening
        // makes sure the result below goes to this request.
        row(screen, 1).findViewById(R.id.btnItemMic).performClick();
        waitFor(() -> Speech.getInstance().isListening());
        speak("cream cheese");
        // Unlike the screen mic, the row takes the whole phrase as one name rather than splitting
        // it.
        assertEquals(Arrays.asList("Eggs", "Cream cheese"), names(screen));
        assertEquals("Cream cheese", ((TextView) row(screen, 1).findViewById(R.id.edtItem)).getText().toString());
    }

    /**
     * Hands the text as a single result under RESULTS_RECOGNITION to the most recently created
     * recognizer, then idles so the UI updates from the callback run.
     */
    static void speak(String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        idle();
    }

    /**
     * getChildAt counts laid-out children, so it matches adapter positions only while every row
     * fits on screen without scrolling.
     */
    static View row(NewShoppingListFragment screen, int position) {
        return screen.binding.recyclerView.getChildAt(position);
    }

    static List<String> names(NewShoppingListFragment screen) {
        List<String> names = new ArrayList<>();
        for (DataSLI item : screen.adapter.getItems())
            names.add(item.dataItemName.itemName);
        return names;
    }

    /**
     * idle runs the adapter update before the caller types again or reads the rows.
     */
    static void type(NewShoppingListFragment screen, String text) {
        screen.binding.mainEdtText.setText(text);
        screen.binding.mainEdtText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }
}
