/*
 * Binds a layout holding one ok button. mapBindings puts the root LinearLayout at slot 0 and btnOk
 * at slot 1. The button goes to AbstractOkBinding and the root is kept here. The binding tags root
 * with itself and marks itself dirty. With no variables, executeBindings() only resets mDirtyFlags
 * to 0, and hasPendingBindings() stays true until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class OkBinding extends AbstractOkBinding {
    public OkBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and btnOk at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private OkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root under the data binding library's tag ID, so it can be found
        // from root later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so hasPendingBindings() returns true until executeBindings()
        // runs.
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

    /**
     * Marks the binding dirty, then calls requestRebind() once the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnOk, 1);
    }

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
}
