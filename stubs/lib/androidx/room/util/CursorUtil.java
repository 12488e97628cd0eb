package androidx.room.util;

import android.database.Cursor;

/** Stand-in for Room's CursorUtil. */
public class CursorUtil {
    private CursorUtil() {
    }

    /** The index of a column of the cursor, or IllegalArgumentException when it has none. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Does not retry with the name in backticks, as Room's version does.
        return cursor.getColumnIndexOrThrow(name);
    }
}
