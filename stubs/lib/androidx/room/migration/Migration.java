package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for Room's Migration: the steps that take a database from one version to the next. */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSQLiteDatabase database);
}
