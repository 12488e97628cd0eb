/*
 * Binds a layout with an order id and a price text view. mapBindings places the root LinearLayout
 * at slot 0, txtOrderId at 1 and txtPrice at 2, and the two text views go to
 * AbstractOrderItemBinding in that index order. Construction tags root with this binding and calls
 * invalidateAll(). No variables exist, so executeBindings() only resets mDirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class OrderItemBinding extends AbstractOrderItemBinding {
    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two IDs, whose highest index is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike ConfirmBinding, the slots go in index order here. That matches
        // AbstractOrderItemBinding, which takes the order id view before the price view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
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

    /**
     * True while any dirty bit is set; executeBindings() clears the bits and invalidateAll() sets them again.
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
        sViewsWithIds.put(R.id.txtOrderId, 1);
        sViewsWithIds.put(R.id.txtPrice, 2);
    }

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
}
