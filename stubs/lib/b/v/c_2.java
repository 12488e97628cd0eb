package b.v;

import b.x.a.f_2;

/** Stand-in: Room's EntityInsertionAdapter under its obfuscated name, whose bind takes b.x.a.f_2. */
public abstract class c_2<T> extends androidx.room.EntityInsertionAdapter<T> {
    public c_2(h_2 database) {
        super(database);
    }

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind((f_2) statement, entity);
    }

    protected abstract void bind(f_2 statement, T entity);
}
