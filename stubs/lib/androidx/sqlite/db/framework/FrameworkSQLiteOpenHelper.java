package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: android's SQLiteOpenHelper for the
 * configured file, passing create, upgrade and open on to the configuration's callback.
 */
public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;
    private FrameworkSQLiteDatabase wrapped;

    public FrameworkSQLiteOpenHelper(final Configuration configuration) {
        final Callback callback = configuration.callback;
        String name = configuration.name;
        if (name != null && configuration.useNoBackupDirectory) {
            name = new File(configuration.context.getNoBackupFilesDir(), name).getAbsolutePath();
        }
        // Overrides no onDowngrade, so Android's SQLiteOpenHelper throws SQLiteException on a
        // downgrade, whereas the androidx helper passes the downgrade to the callback.
        helper = new SQLiteOpenHelper(configuration.context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.mDelegate != db) {
            wrapped = new FrameworkSQLiteDatabase(db);
        }
        return wrapped;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
