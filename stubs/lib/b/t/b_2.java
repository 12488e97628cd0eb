// Stand-in for AndroidX MultiDexApplication (androidx.multidex) under its obfuscated name. Not the
// library: a plain android.app.Application (one dex file needs no install step here).
package b.t;

import android.app.Application;

public class b_2 extends Application {
}
