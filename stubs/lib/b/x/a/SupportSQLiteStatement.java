package b.x.a;

/** Stand-in: androidx.sqlite's SupportSQLiteStatement under its half-renamed name. */
public interface SupportSQLiteStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}
