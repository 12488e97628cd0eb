/*
 * Binds a layout whose only view is its root LinearLayout. The root is passed to
 * AbstractContainerBinding, its plain tag is cleared and the binding is tagged on it. There are no
 * variables, so binding work comes down to a dirty flag that starts at -1, is set to 1 on
 * construction and is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SuperViewBinding extends AbstractContainerBinding {
    public SuperViewBinding(DataBindingComponent bindingComponent, View root) {
        // Only the root is looked up, so the array has one slot and sViewsWithIds stays null.
        // rootLayout is set by the superclass before setTag below uses it.
        super(bindingComponent, root, 0, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, sViewsWithIds)[0]);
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
            // Any nonzero value, the starting -1 included, means a rebind is due.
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

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;
}
