/*
 * Binds the price edit dialog. edtPrice, btnUpdate and btnCancel get slots 1 to 3, and one library
 * scan of the root fills a 4-slot array. The private constructor passes them to PriceEditBase and
 * keeps slot 0 as the root LinearLayout. dirtyFlags, shared by the last three methods under this
 * object's lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class PriceEditBinding extends PriceEditBase {

    public static final SparseIntArray VIEW_ID_MAP;

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();

        VIEW_ID_MAP.put(R.id.edtPrice, 1);

        VIEW_ID_MAP.put(R.id.btnUpdate, 2);

        VIEW_ID_MAP.put(R.id.btnCancel, 3);
    }

    public PriceEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private PriceEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is reversed here (3, 2, 1) because the arguments follow the id names
        // alphabetically: btnCancel, btnUpdate, edtPrice.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (EditText) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
