package b.v;

/** Stand-in: Room's RoomDatabase under its half-renamed name (see androidx.room.RoomDatabase). */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
}
