/*
 * Takes a list of Drive files and shows them in a GoogleDriveFileViewerFragment added on top of
 * the current screen in fragment_container. A back-stack entry is recorded, so Back removes the
 * viewer and shows the screen under it again. After committing, it attaches a
 * DriveFileClickListener that points back to this controller to the fragment's adapter, which is
 * how row taps later reach the activity.
 */
package app.actions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.api.services.drive.model.File;

import java.util.List;

import app.adapters.DriveFileAdapter;
import app.callbacks.ResponseListener;
import app.ui.fragment.GoogleDriveFileViewerFragment;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

public class DriveFileListController implements ResponseListener {

    public final MainActivity activity;

    public DriveFileListController(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // DriveHelper calls this on its own thread; the screen changes on the main thread.
    public void showFiles(List<File> driveFiles) {
        activity.runOnUiThread(() -> showFilesOnMain(driveFiles));
    }

    public void showFilesOnMain(List<File> driveFiles) {
        // forward file list to GoogleDriveFileViewerFragment
        Fragment googleDriveFileViewerFragment = new GoogleDriveFileViewerFragment(driveFiles);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, googleDriveFileViewerFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
        // listen for user clicks on GoogleDriveFileViewerFragment's elements
        DriveFileAdapter adapter = ((GoogleDriveFileViewerFragment) googleDriveFileViewerFragment).adapter;
        adapter.listener = new DriveFileClickListener(this);
    }
}
