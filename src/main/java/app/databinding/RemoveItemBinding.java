/*
 * Binds a removable row layout. mapBindings fills three slots: slot 0 for the root LinearLayout,
 * and slots 1 and 2 for the title and the remove button as listed in idIndexMap. The private
 * constructor stores them, tags the root view with this binding and calls invalidateAll(). That
 * call sets the lock-guarded dirty flag and requests a rebind, which executeBindings() answers by
 * clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class RemoveItemBinding extends RemoveItemBaseBinding {

    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.txtTitle, 1);
        idIndexMap.put(R.id.btnRemove, 2);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public RemoveItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, idIndexMap));
    }

    // Receives the views mapped by index from idIndexMap
    private RemoveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is button then title, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears every dirty bit. hasPendingBindings() then reports false until the flag is set again, as invalidateAll
        // does.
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
     * Called from the constructor, so each new row starts with a pending rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
