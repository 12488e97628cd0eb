package androidx.sqlite.db;

/** Stand-in for androidx.sqlite's SupportSQLiteStatement: a compiled INSERT, UPDATE or DELETE. */
public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
