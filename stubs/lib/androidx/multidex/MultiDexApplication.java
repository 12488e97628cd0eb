// Stand-in for AndroidX MultiDexApplication (androidx.multidex). Not the library: a plain
// android.app.Application (one dex file needs no install step here).
package androidx.multidex;

import android.app.Application;

/**
 * Installs nothing; the library's attachBaseContext calls MultiDex.install(this).
 */
public class MultiDexApplication extends Application {
}
