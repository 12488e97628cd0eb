package b.v;

/**
 * Stand-in: Room's EntityDeletionOrUpdateAdapter under its half-renamed name, whose bind takes
 * b.x.a.SupportSQLiteStatement.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind((b.x.a.SupportSQLiteStatement) statement, entity);
    }

    protected abstract void bind(b.x.a.SupportSQLiteStatement statement, T entity);
}
