/*
 * Listener handed to a DriveFileAdapter that carries the controller, so the adapter's click code
 * can reach the activity and its Drive helper.
 */
package app.actions;

import com.google.api.services.drive.model.File;

import app.adapters.DriveFileAdapter;

public class DriveFileClickListener implements DriveFileAdapter.DriveFileListener {

    public final DriveFileListController controller;

    public DriveFileClickListener(DriveFileListController driveFileListController) {
        this.controller = driveFileListController;
    }

    public void onFileSelected(File driveFile) {
    }
}
