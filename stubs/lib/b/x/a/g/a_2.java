package b.x.a.g;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import b.x.a.b_2;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteDatabase (obfuscated name): the support database
 * over android.database.sqlite.SQLiteDatabase, which field b holds.
 */
public class a_2 implements b_2 {
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase database) {
        this.b = database;
    }

    @Override
    public void execSQL(String sql) {
        b.execSQL(sql);
    }

    @Override
    public Cursor query(String sql) {
        return b.rawQuery(sql, null);
    }

    @Override
    public Cursor query(final SupportSQLiteQuery query) {
        // The factory binds the query's typed arguments to the compiled SELECT before it runs.
        return b.rawQueryWithFactory((database, driver, table, sqliteQuery) -> {
            query.bindTo(new SupportSQLiteProgram() {
                @Override
                public void bindNull(int index) {
                    sqliteQuery.bindNull(index);
                }

                @Override
                public void bindLong(int index, long value) {
                    sqliteQuery.bindLong(index, value);
                }

                @Override
                public void bindString(int index, String value) {
                    sqliteQuery.bindString(index, value);
                }
            });
            return new SQLiteCursor(driver, table, sqliteQuery);
        }, query.getSql(), new String[0], null);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(b.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        b.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        b.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        b.endTransaction();
    }

    @Override
    public boolean inTransaction() {
        return b.inTransaction();
    }
}
