/*
 * Binds the quantity dialog layout. The three ids in idIndexMap take slots 1 to 3 and the root
 * takes slot 0, giving the 4-slot array that mapBindings returns. The private constructor casts
 * those slots into the base fields and rootLayout. A long dirty flag under the instance lock
 * records whether a rebind is pending; invalidateAll() sets it and executeBindings() clears it.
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

public class QuantityDialogBinding extends QuantityBaseBinding {

    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.edtQuantity, 1);
        idIndexMap.put(R.id.btnUpdate, 2);
        idIndexMap.put(R.id.btnCancel, 3);
    }

    /**
     * Stays non-zero from construction until executeBindings() runs; hasPendingBindings() returns
     * true for any non-zero value.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public QuantityDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, idIndexMap));
    }

    // Receives the views mapped by index from idIndexMap
    private QuantityDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order cancel, update, quantity, so slot 3 (btnCancel) comes
        // first and slot 1 (edtQuantity) last.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (EditText) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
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
    /**
     * Sets the flag under the lock, then calls requestRebind() after releasing it, so this call to requestRebind() does
     * not hold this binding's monitor.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
