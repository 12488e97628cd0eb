/*
 * Binds the item-edit layout. The public constructor has ViewDataBinding.mapBindings fill a 5-slot
 * view array from idIndexMap. The private constructor casts the slots into the base fields plus
 * rootLayout, tags the root view with this binding and marks it dirty. executeBindings(),
 * hasPendingBindings() and invalidateAll() read and write the dirty flag only under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class EditItemBinding extends EditItemBaseBinding {

    /**
     * Ids map to slots 1 to 4. Slot 0, cast to rootLayout, is not listed, which is why mapBindings
     * is asked for 5 slots.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.ll, 1);
        idIndexMap.put(R.id.txtShopItem, 2);
        idIndexMap.put(R.id.edtPrice, 3);
        idIndexMap.put(R.id.edtQuantity, 4);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public EditItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, idIndexMap));
    }

    // Receives the views mapped by index from idIndexMap
    private EditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4],
                (LinearLayout) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops any tag the root layout carried; the binding itself is stored under a separate key
        // on the next line.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so rootLayout and the base fields are already set when requestRebind() is called.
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
