/*
 * Binds a layout by collecting its root and the six views in sViewsWithIds with
 * ViewDataBinding.mapBindings, then passing those views to TitleBindingBase. The public
 * constructor builds the view array, and the private one casts each slot, keeps the root
 * RelativeLayout, tags root with this binding and marks it dirty. No variables are bound.
 * executeBindings() only clears mDirtyFlags, which invalidateAll() sets to 1 and
 * hasPendingBindings() reads, all under the instance lock.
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

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ChatBinding extends TitleBindingBase {
    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: slot 0 holds the root, plus the six IDs in sViewsWithIds, whose
        // highest index is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of index order (2, 5, 6, 1, 4, 3), so each cast and position must line up
        // with TitleBindingBase's parameter list. A view whose class differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Guideline) bindings[5], (Guideline) bindings[6], (Toolbar) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain view tag, which mapBindings reads from layout-tagged views to pick
        // their slot.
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
        sViewsWithIds.put(R.id.txtUser, 3);
        sViewsWithIds.put(R.id.txtMsg, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }

    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
}
