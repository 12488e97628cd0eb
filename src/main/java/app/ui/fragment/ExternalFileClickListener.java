/*
 * Implements the adapter's file click interface around the file viewer fragment, which stays
 * reachable through the final field.
 */
package app.ui.fragment;

import java.io.File;

import app.adapters.ExternalFileAdapter;

/**
 * Holds the screen so that ExternalFileAdapter can reach it to read and import a tapped file.
 */
public class ExternalFileClickListener implements ExternalFileAdapter.FileClickListener {

    /**
     * Final, so a listener always serves the same fragment instance.
     */
    public final ExternalFileViewerFragment fragment;

    public ExternalFileClickListener(ExternalFileViewerFragment fragment) {
        this.fragment = fragment;
    }

    // A long press has no action of its own: a tap imports.
    public void onFileLongClick(File file) {
    }
}
