package b.x.a.g;

import android.database.sqlite.SQLiteStatement;

/** Stand-in: androidx.sqlite's FrameworkSQLiteStatement under its half-renamed name (see f_2). */
public class FrameworkSQLiteStatement extends f_2 {
    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
    }
}
