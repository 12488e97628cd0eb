package b.v;

/**
 * Stand-in: Room's RoomSQLiteQuery under its obfuscated name: a(sql, n) is acquire, a(i, value)
 * binds a string or long, b(i) binds null and b() is release.
 */
public class j_2 extends RoomSQLiteQuery {
    private j_2(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    public static j_2 a(String sql, int argumentCount) {
        return new j_2(sql, argumentCount);
    }

    public void a(int index, String value) {
        bindString(index, value);
    }

    public void a(int index, long value) {
        bindLong(index, value);
    }

    public void b(int index) {
        bindNull(index);
    }
}
