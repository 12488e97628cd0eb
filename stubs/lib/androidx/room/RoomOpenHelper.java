package androidx.room;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Room's RoomOpenHelper: creates the tables of a new file, runs the migrations of an
 * older one and validates the result, and checks the schema's identity hash on every open.
 */
public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        writeIdentityHash(db);
        delegate.onCreate(db);
    }

    /**
     * Only upgrades reach this method here, because Android's SQLiteOpenHelper throws
     * SQLiteException on a lower version, whereas Room's helper sends downgrades through this same
     * migration search.
     */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        List<Migration> path = findMigrationPath(oldVersion, newVersion);
        // Always throws when there is no path, whereas Room can instead drop and recreate the
        // tables when the builder allows destructive migration.
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        delegate.onPreMigrate(db);
        for (Migration migration : path) {
            migration.migrate(db);
        }
        validate(db);
        delegate.onPostMigrate(db);
        writeIdentityHash(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        String stored = readIdentityHash(db);
        if (stored == null) {
            // A file from before the hash was kept: its tables must match the schema.
            validate(db);
            writeIdentityHash(db);
        } else if (!stored.equals(identityHash) && !stored.equals(legacyHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like"
                    + " you've changed schema but forgot to update the version number.");
        }
        delegate.onOpen(db);
    }

    private void validate(SupportSQLiteDatabase db) {
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
    }

    /** The chain of migrations from one version to another, taking the longest step each time. */
    private List<Migration> findMigrationPath(int from, int to) {
        List<Migration> path = new ArrayList<>();
        int version = from;
        while (version < to) {
            Migration next = null;
            for (Migration migration : configuration.migrations) {
                // If two migrations cover the same start and end, the first one added wins here,
                // whereas in Room the one added later replaces the earlier one.
                if (migration.startVersion == version && migration.endVersion <= to
                        && (next == null || migration.endVersion > next.endVersion)) {
                    next = migration;
                }
            }
            if (next == null) {
                return null;
            }
            path.add(next);
            version = next.endVersion;
        }
        return version == to ? path : null;
    }

    private void writeIdentityHash(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')");
    }

    private String readIdentityHash(SupportSQLiteDatabase db) {
        try (Cursor tables = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'")) {
            if (!tables.moveToFirst()) {
                return null;
            }
        }
        try (Cursor hash = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
            return hash.moveToFirst() ? hash.getString(0) : null;
        }
    }

    /** The generated part: the schema's statements and checks. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);

        public void onPreMigrate(SupportSQLiteDatabase db) {
        }

        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    /** Whether the tables found match the schema, and if not, what was expected and found. */
    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
