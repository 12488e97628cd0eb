// Stand-in for the file-storage helper library's OrderType (com.snatik.storage.helpers). Not the
// library: each order's comparator of files, as getComparator() gives it.
package com.snatik.storage.helpers;

import java.io.File;
import java.util.Comparator;

public enum OrderType {
    NAME,
    DATE,
    SIZE;

    public Comparator<File> getComparator() {
        switch (ordinal()) {
            case 0:
                // by name, ignoring case
                return new Comparator<File>() {
                    @Override
                    public int compare(File first, File second) {
                        return first.getName().compareToIgnoreCase(second.getName());
                    }
                };
            case 1:
                // by last change, oldest first
                return new Comparator<File>() {
                    @Override
                    public int compare(File first, File second) {
                        return Long.compare(first.lastModified(), second.lastModified());
                    }
                };
            case 2:
                // by size, smallest first
                return new Comparator<File>() {
                    @Override
                    public int compare(File first, File second) {
                        return Long.compare(first.length(), second.length());
                    }
                };
            default:
                return null;
        }
    }
}
