// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX), written from the app's calls. A frame
// whose children with a horizontal layout_gravity (start/left/end/right) are drawers: closed (gone) after
// inflation, shown over the content when opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (drawerGravity(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    /** The drawer's absolute horizontal gravity (LEFT or RIGHT), or 0 if the view is no drawer. */
    private int drawerGravity(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int gravity = Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity == Gravity.LEFT || gravity == Gravity.RIGHT ? gravity : 0;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * Shows it at once, with no slide animation, and accepts any view; the library throws
     * IllegalArgumentException for a view that is no drawer.
     */
    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
    }

    /**
     * A gravity with no matching drawer closes nothing here; the library throws
     * IllegalArgumentException.
     */
    public void closeDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerGravity(child) == wanted) {
                closeDrawer(child);
            }
        }
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            if (drawerGravity(getChildAt(i)) != 0) {
                closeDrawer(getChildAt(i));
            }
        }
    }
}
