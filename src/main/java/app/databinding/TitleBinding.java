/*
 * Binds a layout with one title text view. mapBindings puts the root LinearLayout at slot 0 and
 * txtTitle at slot 1. The text view goes to AbstractTitleBinding and the root is kept here.
 * Construction tags root with this binding and marks it dirty. No variables exist, so
 * executeBindings() only resets mDirtyFlags, which hasPendingBindings() tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class TitleBinding extends AbstractTitleBinding {
    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and txtTitle at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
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
        sViewsWithIds.put(R.id.txtTitle, 1);
    }

    /**
     * -1 only lasts from field initialization until invalidateAll() in the constructor sets it to
     * 1.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
}
