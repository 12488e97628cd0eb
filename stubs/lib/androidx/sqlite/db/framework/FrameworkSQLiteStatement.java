/*
 * Unlike the library class, offers no bindDouble, bindBlob, clearBindings, execute, simpleQuery
 * calls or close.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteStatement: a support statement over
 * android.database.sqlite.SQLiteStatement.
 */
public class FrameworkSQLiteStatement implements SupportSQLiteStatement {
    private final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }
}
