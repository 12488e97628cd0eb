package androidx.sqlite.db;

/** Stand-in for androidx.sqlite's SupportSQLiteProgram: the bindings of a compiled SQL text. */
public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
