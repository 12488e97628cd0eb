package b.v;

/**
 * Stand-in: Room's SharedSQLiteStatement under its half-renamed name, handing out
 * b.x.a.SupportSQLiteStatement.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public b.x.a.SupportSQLiteStatement acquire() {
        return (b.x.a.SupportSQLiteStatement) super.acquire();
    }
}
