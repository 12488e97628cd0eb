package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class OrderItemBinding extends AbstractOrderItemBinding {
    public OrderItemBinding(b.l.d_2 bindingComponent, View root) {
        // 3 slots: the root at 0, txtOrderId at 1, txtPrice at 2.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private OrderItemBinding(b.l.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes orderIdView and slot 2 becomes priceView, following
        // AbstractOrderItemBinding's parameter order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(b.l.g.a_2.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True while any dirty bit is set; a() clears the bits and e() sets them again.
     */
    @Override
    public boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        d();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtOrderId, 1);
        sViewsWithIds.put(R.id.txtPrice, 2);
    }

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
}
