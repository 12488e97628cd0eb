/*
 * Binds a layout with title and result text views. mapBindings places the root LinearLayout at 0,
 * txtTitle at 1 and txtResult at 2. The private constructor passes the two text views to
 * AbstractResultBinding and keeps the root. It then tags root with this binding and marks it
 * dirty. executeBindings() only clears mDirtyFlags, and invalidateAll() sets it to 1 and requests
 * a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ResultBinding extends AbstractResultBinding {
    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, txtTitle at 1 and txtResult at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (txtResult) goes first because AbstractResultBinding takes resultText before
        // titleText.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain view tag that mapBindings read to place the root at slot 0.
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

    /**
     * Read under the same lock that executeBindings() and invalidateAll() write under.
     */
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
        sViewsWithIds.put(R.id.txtResult, 2);
    }

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
}
