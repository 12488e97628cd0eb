package b.x.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in: androidx.sqlite's SupportSQLiteDatabase under its obfuscated name. */
public interface b_2 extends SupportSQLiteDatabase {
}
