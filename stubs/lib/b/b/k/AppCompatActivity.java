// Stand-in for AndroidX AppCompatActivity (androidx.appcompat, with FragmentActivity's part), here
// under its half-obfuscated name; b.b.k.l_2 is the same class. Not the library: a real
// android.app.Activity that owns a fragment manager (g()), takes its fragments through its own
// lifecycle, pops their back stack on back press (field f) and hands permission and activity results
// to the fragment that asked.
package b.b.k;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import b.m.a.i_2;
import b.m.a.j_2;

import java.util.HashMap;

public class AppCompatActivity extends Activity {
    /** The back-press dispatcher (getOnBackPressedDispatcher()). */
    public final OnBackPressedDispatcher f = new OnBackPressedDispatcher();

    private final j_2 fragments = new j_2(this);
    private final HashMap<Integer, Fragment> permissionRequests = new HashMap<>();
    private int nextPermissionRequest = 1;
    private final HashMap<Integer, Fragment> resultRequests = new HashMap<>();
    private ActionBar actionBar;

    /** Runs back presses: the fragment back stack pops first; when it is empty the activity's own back runs. */
    public final class OnBackPressedDispatcher {
        /** onBackPressed. */
        public void a() {
            if (!fragments.i.isEmpty()) {
                fragments.popBackStack();
            } else {
                AppCompatActivity.super.onBackPressed();
            }
        }
    }

    /** getSupportFragmentManager. */
    public i_2 g() {
        return fragments;
    }

    public i_2 getSupportFragmentManager() {
        return fragments;
    }

    /** getSupportActionBar. */
    public ActionBar o() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new ActionBar(getActionBar());
        }
        return actionBar;
    }

    @Override
    public void onBackPressed() {
        f.a();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        super.onDestroy();
    }

    /**
     * As in the library, a fragment's request goes out under a code of its own: the request's index
     * in the upper 16 bits, the fragment's code in the lower. The answer goes to that fragment
     * alone, so the activity's own handlers never match it.
     */
    public void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        int index = nextPermissionRequest++;
        permissionRequests.put(index, fragment);
        requestPermissions(permissions, (index << 16) + (requestCode & 0xffff));
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        resultRequests.put(requestCode, fragment);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = permissionRequests.remove((requestCode >> 16) & 0xffff);
        if (fragment != null) {
            fragment.a(requestCode & 0xffff, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = resultRequests.remove(requestCode);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
