package androidx.sqlite.db;

/** Stand-in for androidx.sqlite's SupportSQLiteQuery: a SELECT text and the arguments it binds. */
public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram program);
}
