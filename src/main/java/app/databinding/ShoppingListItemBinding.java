/*
 * Binds a shopping list row. Six view ids get slots 1 to 6, and one library scan of the root fills
 * a 7-slot array. The private constructor passes all seven slots, root included, to
 * ShoppingListItemBase. It then tags the root with this binding and calls invalidateAll, leaving
 * dirtyFlags set and a rebind scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ShoppingListItemBinding extends ShoppingListItemBase  {

    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.txtSlName, 1);
        VIEW_ID_MAP.put(R.id.txtSharedList, 2);
        VIEW_ID_MAP.put(R.id.txtReferencedList, 3);
        VIEW_ID_MAP.put(R.id.progressBar, 4);
        VIEW_ID_MAP.put(R.id.llOptions, 5);
        VIEW_ID_MAP.put(R.id.txtProgress, 6);
    }

    public ShoppingListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private ShoppingListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings, slot 0, the root LinearLayout, goes to the superclass as the
        // third view argument. The rest are llOptions (5) and progressBar (4) before it, then
        // txtProgress (6), txtReferencedList (3), txtSharedList (2) and txtSlName (1).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[4]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // rootLayout is not declared in this class, so this uses the inherited field of that name.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
