// Stand-in for a merged class of static helpers (EasyPermissions' statics and a precondition check)
// under its obfuscated name. Not the library: each method hands on to
// pub.devrel.easypermissions.EasyPermissions or checks its argument.
package c.e.a.c.f0;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import pub.devrel.easypermissions.EasyPermissions;

public final class i_2 {
    private i_2() {
    }

    /** EasyPermissions.hasPermissions. */
    public static boolean a(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /** EasyPermissions.requestPermissions from an activity. */
    public static void a(Activity host, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    /** EasyPermissions.requestPermissions from a fragment. */
    public static void a(Fragment host, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    /** EasyPermissions.onRequestPermissionsResult. */
    public static void a(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    /** Preconditions.checkArgument. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
