/*
 * Binds the retry dialog layout: four ids map to slots 1 to 4, and the root LinearLayout fills
 * slot 0 of the 5-slot array from mapBindings. The private constructor casts the slots into the
 * base fields and rootLayout, tags the root with this binding and calls invalidateAll(). Pending
 * work is a single long flag that is read and written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class RetryDialogBinding extends RetryBaseBinding {

    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.txtTile, 1);
        idIndexMap.put(R.id.txtExplanation, 2);
        idIndexMap.put(R.id.btnRetry, 3);
        idIndexMap.put(R.id.btnCancel, 4);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public RetryDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, idIndexMap));
    }

    // Receives the views mapped by index from idIndexMap
    private RetryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in idIndexMap is the reverse of the base parameter order, so the casts
        // run from slot 4 down to slot 1. The title text view comes from the entry keyed
        // R.id.txtTile.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
