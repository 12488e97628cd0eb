/*
 * Binds a layout by mapping its root RelativeLayout and eight ID'd views, two of them
 * RecyclerViews, into a nine-slot array and passing the views to RecyclerBindingBase. Construction
 * tags root with this binding and calls invalidateAll(), which sets mDirtyFlags to 1 and requests
 * a rebind. executeBindings() binds nothing and only clears the flags. hasPendingBindings()
 * reports whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class FriendsBinding extends RecyclerBindingBase {
    public FriendsBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 plus indices 1 to 8 from sViewsWithIds. A new ID needs both an
        // entry in sViewsWithIds and a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private FriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvFriends (slot 6) is passed ahead of rvPendingActivation (slot 5). Because both are
        // RecyclerView, swapping them still compiles but gives the base class each view in the
        // other's place.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (ImageView) bindings[2], (Guideline) bindings[7], (Guideline) bindings[8], (ImageView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[5], (Toolbar) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.abTitle, 3);
        sViewsWithIds.put(R.id.plus, 4);
        sViewsWithIds.put(R.id.rvPendingActivation, 5);
        sViewsWithIds.put(R.id.rvFriends, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }

    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
}
