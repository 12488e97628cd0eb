package b.v;

/** Stand-in: Room's RoomSQLiteQuery under its half-renamed name; b() is release. */
public class RoomSQLiteQuery extends androidx.room.RoomSQLiteQuery {
    protected RoomSQLiteQuery(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    /** release */
    public void b() {
        release();
    }
}
