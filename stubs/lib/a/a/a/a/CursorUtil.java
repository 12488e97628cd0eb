package a.a.a.a;

/** Stand-in: Room's CursorUtil under its half-renamed name (see androidx.room.util.CursorUtil). */
public class CursorUtil extends androidx.room.util.CursorUtil {
    private CursorUtil() {
    }
}
