// Stand-in for Facebook's CallbackManagerImpl (obfuscated name). Not the library: Facebook login
// does nothing here, so no callback is ever registered and activity results find none.
package c.c.f0;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import c.c.g_2;

public class d_2 implements g_2 {
    private static final Map<Integer, a_2> staticCallbacks = new HashMap<>();

    /** The callbacks of this manager by request code. */
    public final Map<Integer, a_2> a = new HashMap<>();

    /** The callback registered for all managers under this request code, or null. */
    public static synchronized a_2 a(Integer requestCode) {
        return staticCallbacks.get(requestCode);
    }

    /** A callback for an activity result. */
    public interface a_2 {
        /** onActivityResult */
        boolean a(int resultCode, Intent data);
    }
}
