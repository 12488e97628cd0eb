package b.x.a.g;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteStatement (obfuscated name): a support statement
 * over android.database.sqlite.SQLiteStatement. b() is executeUpdateDelete.
 */
public class f_2 implements b.x.a.f_2 {
    private final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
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

    /** executeUpdateDelete */
    public int b() {
        return executeUpdateDelete();
    }
}
