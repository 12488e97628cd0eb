/*
 * Has only some of the library's methods.
 */
package androidx.sqlite.db;

import android.database.Cursor;

/** Stand-in for androidx.sqlite's SupportSQLiteDatabase: an open SQLite database. */
public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    Cursor query(String sql);

    Cursor query(SupportSQLiteQuery query);

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();
}
