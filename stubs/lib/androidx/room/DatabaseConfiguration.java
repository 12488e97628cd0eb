package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

/** Stand-in for Room's DatabaseConfiguration: what a built database is set up with. */
public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    /**
     * A plain list; the library holds a RoomDatabase.MigrationContainer here.
     */
    public final List<Migration> migrations;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
                                 List<Migration> migrations, List<RoomDatabase.Callback> callbacks,
                                 boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrations = migrations;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
