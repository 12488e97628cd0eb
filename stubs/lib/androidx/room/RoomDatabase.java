package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Room's RoomDatabase: the base of a generated database class. It opens the file
 * through the open helper its subclass makes, and runs queries and transactions on it.
 */
public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private boolean allowMainThreadQueries;

    /**
     * Leaves the file in SQLite's default journal mode, whereas Room's init turns on write-ahead
     * logging when the builder's journal mode resolves to it, which by default it does except on
     * low-RAM devices.
     */
    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
        mCallbacks = configuration.callbacks;
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        invalidationTracker.internalInit(db);
    }

    /** Throws on the main thread unless the builder allowed main-thread queries. */
    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    /** Coroutine (suspending) transactions do not exist here, so no call can be inside one. */
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(SupportSQLiteQuery query) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    /**
     * Room's RoomDatabase.Builder: mCallbacks is the callback list, mAllowMainThreadQueries allows
     * main-thread queries, addMigrations adds migrations and build() builds the database, an
     * instance of the class named after the database class with "_Impl" appended.
     */
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();
        /**
         * Here both are public fields that callers set directly, whereas Room keeps them private
         * and sets them through addCallback and allowMainThreadQueries().
         */
        public ArrayList<Callback> mCallbacks;
        public boolean mAllowMainThreadQueries;

        Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... added) {
            migrations.addAll(Arrays.asList(added));
            return this;
        }

        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            List<Callback> callbacks = mCallbacks == null ? new ArrayList<>() : mCallbacks;
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name,
                    new FrameworkSQLiteOpenHelperFactory(), migrations, callbacks, mAllowMainThreadQueries);
            T database;
            try {
                // Takes the binary name, so for a nested class Outer.Db this looks up
                // Outer$Db_Impl, whereas Room builds the name from the canonical name and looks up
                // Outer_Db_Impl.
                database = databaseClass.cast(Class.forName(databaseClass.getName() + "_Impl", true,
                        databaseClass.getClassLoader()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + databaseClass.getName() + "_Impl", e);
            }
            database.init(configuration);
            return database;
        }
    }

    /** Told when the database file is created, opened, or wiped by a destructive migration. */
    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }
}
