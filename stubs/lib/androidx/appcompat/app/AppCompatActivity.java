// Stand-in for AndroidX AppCompatActivity (androidx.appcompat, with FragmentActivity's part). Not the
// library: a real android.app.Activity that owns a fragment manager (getSupportFragmentManager()),
// takes its fragments through its own lifecycle, pops their back stack on back press (through
// getOnBackPressedDispatcher()) and hands permission and activity results to the fragment that asked.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    private final FragmentManager fragments = new FragmentManager(this);
    private final HashMap<Integer, Fragment> permissionRequests = new HashMap<>();
    private int nextPermissionRequest = 1;
    private final HashMap<Integer, Fragment> resultRequests = new HashMap<>();
    private ActionBar actionBar;

    /** Runs back presses: the fragment back stack pops first; when it is empty the activity's own back runs. */
    public final class OnBackPressedDispatcher {
        /**
         * Unlike the androidx.activity dispatcher, this one has no addCallback, so no registered
         * callback can take a back press; only the back stack and the activity's default back
         * decide.
         */
        public void onBackPressed() {
            if (fragments.getBackStackEntryCount() > 0) {
                fragments.popBackStack();
            } else {
                AppCompatActivity.super.onBackPressed();
            }
        }
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    public ActionBar getSupportActionBar() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new ActionBar(getActionBar());
        }
        return actionBar;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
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
        // Unlike the library, which tags the code with a request index, the fragment's code goes
        // out unchanged, so a second fragment using the same code takes over the first one's
        // entry.
        resultRequests.put(requestCode, fragment);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = permissionRequests.remove((requestCode >> 16) & 0xffff);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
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
