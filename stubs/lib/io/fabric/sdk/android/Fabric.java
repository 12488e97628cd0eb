// Stand-in for Fabric. Not the library: starting it only logs the kits it is
// given; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static Fabric instance;

    public final Context context;
    public final Kit[] kits;

    private Fabric(Context context, Kit[] kits) {
        this.context = context;
        this.kits = kits;
    }

    /** Starts Fabric with these kits, once. */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (instance == null) {
            instance = new Fabric(context.getApplicationContext(), kits);
            for (Kit kit : kits) {
                Log.i("Fabric", "Initializing " + kit.getClass().getName());
            }
        }
        return instance;
    }
}
