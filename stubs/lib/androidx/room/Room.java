package androidx.room;

import android.content.Context;

/** Stand-in for Room's Room: databaseBuilder starts the builder of a database class. */
public class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        // Accepts a null or blank name without complaint, whereas Room's databaseBuilder throws
        // IllegalArgumentException for one.
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
