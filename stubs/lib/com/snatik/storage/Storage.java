// Stand-in for the file-storage helper library's Storage (com.snatik.storage). Not the library:
// lists a folder's files and writes file sizes for people to read.
package com.snatik.storage;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Storage {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    public final Context context;

    public Storage(Context context) {
        this.context = context;
    }

    /** The entries of the folder at this path; empty when it is no folder. */
    public List<File> getFiles(String dir) {
        File[] files = new File(dir).listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** e.g. "512 B", "1.2 KB", "3.4 MB". */
    public String getReadableSize(File file) {
        long bytes = file.length();
        if (bytes < 1024) {
            return bytes + " B";
        }
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", size, UNITS[unit]);
    }
}
