// Stand-in for Fabric (obfuscated name). Not the library: starting it only logs the kits it is
// given; nothing is sent anywhere.
package e.a.a.a;

import android.content.Context;
import android.util.Log;

public class f_2 {
    private static f_2 instance;

    public final Context context;
    public final k_2[] kits;

    private f_2(Context context, k_2[] kits) {
        this.context = context;
        this.kits = kits;
    }

    /** with: starts Fabric with these kits, once. */
    public static synchronized f_2 a(Context context, k_2... kits) {
        if (instance == null) {
            instance = new f_2(context.getApplicationContext(), kits);
            for (k_2 kit : kits) {
                Log.i("Fabric", "Initializing " + kit.getClass().getName());
            }
        }
        return instance;
    }
}
