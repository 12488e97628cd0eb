package app.actions;

import c.e.b.b.a.c.a_2;

import app.adapters.DriveFileAdapter;

/**
 * Holds the controller so that DriveFileAdapter can reach the activity and its Drive helper
 * through it.
 */
public class DriveFileClickListener implements DriveFileAdapter.DriveFileListener {

    public final DriveFileListController controller;

    public DriveFileClickListener(DriveFileListController driveFileListController) {
        this.controller = driveFileListController;
    }

    public void onFileSelected(a_2 driveFile) {
    }
}
