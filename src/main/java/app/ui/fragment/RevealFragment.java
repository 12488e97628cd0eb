/*
 * Base fragment that plays a circular reveal on a view, centred on the point that
 * saveTouchPosition stores in DataManager's static fields.
 */
package app.ui.fragment;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.fragment.app.Fragment;

import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

public class RevealFragment extends Fragment {


    /**
     * Stores v's top-left corner on screen, not a touch point.
     */
    public static void saveTouchPosition(View v) {
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        DataManager.MOTION_X_ARG = location[0];
        DataManager.MOTION_Y_ARG = location[1];
    }

    public void revealOnLayout(final View menuView) {
        menuView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @TargetApi(21)
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int oldl, int oldt, int oldr, int oldb) {
                // Removed first, so each call animates once.
                menuView.removeOnLayoutChangeListener(this);
                // createCircularReveal needs API 21, so older devices get no animation.
                if (Build.VERSION.SDK_INT >= 21) {
                    float finalRadius = Math.max(DataManager.SCREEN_WIDTH, DataManager.SCREEN_HEIGHT) / 2.0F;
                    // For example, with a 1080×1920 screen and point (200, 300): finalRadius is
                    // 960, and initialRadius is 960 + max(880, 1620) = 2580. That is the end
                    // radius of the reveal, which grows from 0.
                    float initialRadius = finalRadius + Math.max(DataManager.SCREEN_WIDTH - DataManager.MOTION_X_ARG, DataManager.SCREEN_HEIGHT - DataManager.MOTION_Y_ARG);
                    Animator animator = ViewAnimationUtils.createCircularReveal(menuView, (int) DataManager.MOTION_X_ARG, (int) DataManager.MOTION_Y_ARG, 0, initialRadius);
                    animator.setDuration(500);
                    animator.start();
                }
            }
        });
    }
}
