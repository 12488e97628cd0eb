/*
 * Binds the edit dialog layout. edtDialog, btnUpdate, btnDelete and btnCancel get slots 1 to 4,
 * and one library scan fills a 5-slot array. The constructor passes those views to DialogEditBase
 * and keeps slot 0 as the root LinearLayout. Rebind state lives in dirtyFlags, guarded by this
 * object's lock.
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

public class DialogEditBinding extends DialogEditBase {

    public static final SparseIntArray VIEW_ID_MAP;

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();

        VIEW_ID_MAP.put(R.id.edtDialog, 1);

        VIEW_ID_MAP.put(R.id.btnUpdate, 2);

        VIEW_ID_MAP.put(R.id.btnDelete, 3);

        VIEW_ID_MAP.put(R.id.btnCancel, 4);
    }

    public DialogEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private DialogEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse: btnCancel (4) becomes cancelButton, btnDelete (3) deleteButton,
        // btnUpdate (2) updateButton and edtDialog (1) inputField.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (EditText) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clearing the flags to 0 is all a rebind does here; after it, hasPendingBindings returns
     * false until the next invalidateAll.
     */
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
