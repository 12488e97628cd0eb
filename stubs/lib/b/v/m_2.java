package b.v;

import b.x.a.f_2;

/** Stand-in: Room's SharedSQLiteStatement under its obfuscated name, handing out b.x.a.f_2. */
public abstract class m_2 extends androidx.room.SharedSQLiteStatement {
    public m_2(h_2 database) {
        super(database);
    }

    @Override
    public f_2 acquire() {
        return (f_2) super.acquire();
    }
}
