package b.x.a;

/** Stand-in: androidx.sqlite's SupportSQLiteStatement under its obfuscated name and members. */
public interface f_2 extends SupportSQLiteStatement {
    /** bindLong */
    default void a(int index, long value) {
        bindLong(index, value);
    }

    /** bindString */
    default void a(int index, String value) {
        bindString(index, value);
    }

    /** bindNull */
    default void b(int index) {
        bindNull(index);
    }
}
