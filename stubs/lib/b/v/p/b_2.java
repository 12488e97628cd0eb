package b.v.p;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in: Room's DBUtil under its obfuscated name; a(...) is query. */
public class b_2 extends DBUtil {
    private b_2() {
    }

    public static Cursor a(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return query(database, query, maybeCopy, signal);
    }
}
