// Stand-in for Facebook's CallbackManagerImpl. Not the library: Facebook login does nothing here,
// so no callback is ever registered and activity results find none.
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import com.facebook.CallbackManager;

public class CallbackManagerImpl implements CallbackManager {
    private static final Map<Integer, Callback> staticCallbacks = new HashMap<>();

    /** The callbacks of this manager by request code. */
    public final Map<Integer, Callback> callbacks = new HashMap<>();

    /** The callback registered for all managers under this request code, or null. */
    public static synchronized Callback getStaticCallback(Integer requestCode) {
        return staticCallbacks.get(requestCode);
    }

    /** A callback for an activity result. */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
