package b.v.o;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in: Room's Migration under its obfuscated name, overridden as migrate(b.x.a.b_2). */
public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        migrate((b.x.a.b_2) database);
    }

    public abstract void migrate(b.x.a.b_2 database);
}
