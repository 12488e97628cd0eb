package b.v;

/**
 * Stand-in: Room's EntityInsertionAdapter under its half-renamed name, whose bind takes
 * b.x.a.SupportSQLiteStatement.
 */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind((b.x.a.SupportSQLiteStatement) statement, entity);
    }

    protected abstract void bind(b.x.a.SupportSQLiteStatement statement, T entity);
}
