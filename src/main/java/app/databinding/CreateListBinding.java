/*
 * Binds the list creation screen layout. Nine view ids map to slots 1 to 9, and one library scan
 * fills a 10-slot array. The private constructor passes slots 1 to 9 to AbstractProfileBinding and
 * keeps slot 0 as the root RelativeLayout. The constructor ends with invalidateAll, so every new
 * instance starts with a rebind scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class CreateListBinding extends AbstractProfileBinding  {

    public static final SparseIntArray VIEW_ID_MAP;

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.btnBack, 2);
        VIEW_ID_MAP.put(R.id.abTitle, 3);
        VIEW_ID_MAP.put(R.id.nameListTitle, 4);
        VIEW_ID_MAP.put(R.id.edtListName, 5);
        VIEW_ID_MAP.put(R.id.btnCreate, 6);
        VIEW_ID_MAP.put(R.id.btnCancel, 7);
        VIEW_ID_MAP.put(R.id.guideline, 8);
        VIEW_ID_MAP.put(R.id.guideline2, 9);
    }

    public CreateListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private CreateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is alphabetical by id name: abTitle (3), btnBack (2), btnCancel (7), btnCreate
        // (6), edtListName (5), the two guidelines (8, 9), nameListTitle (4), then toolbar (1).
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatEditText) bindings[5]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root layout once the scan has read the views; the keyed tag
        // set on the next line is stored separately.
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
        // The flag write is locked, but requestRebind runs after the lock is released, so
        // scheduling does not happen while this method holds the object's monitor.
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
