package b.v.p;

/** Stand-in: Room's DBUtil under its half-renamed name (see androidx.room.util.DBUtil). */
public class DBUtil extends androidx.room.util.DBUtil {
    private DBUtil() {
    }
}
