package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

/** Stand-in for Room's RoomSQLiteQuery: a SELECT text with its arguments, bound when it runs. */
public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final String sql;
    private final Object[] arguments;

    private RoomSQLiteQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new Object[argumentCount + 1];
    }

    /**
     * Builds a new query on every call, whereas Room reuses a released query from a shared pool
     * that has room for the arguments.
     */
    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindNull(int index) {
        arguments[index] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        arguments[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        arguments[index] = value;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index < arguments.length; index++) {
            Object argument = arguments[index];
            if (argument == null) {
                program.bindNull(index);
            } else if (argument instanceof Long) {
                program.bindLong(index, (Long) argument);
            } else {
                program.bindString(index, (String) argument);
            }
        }
    }

    /** Done with the query: its arguments are dropped. */
    public void release() {
        // Only clears the arguments, whereas Room also puts the query back into that pool.
        Arrays.fill(arguments, null);
    }
}
