package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's InvalidationTracker, which tells observers of a table that it changed. No
 * caller observes a table (no LiveData or Flow queries), so there is nothing to track.
 */
public class InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
                               Map<String, Set<String>> viewTables, String... tableNames) {
    }

    /**
     * Does nothing in this stub, whereas Room's tracker uses this call to set up the temporary
     * table where table changes are logged.
     */
    void internalInit(SupportSQLiteDatabase db) {
    }
}
