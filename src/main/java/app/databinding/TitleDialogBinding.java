/*
 * Binds the title dialog layout. txtTile, txtExplanation, btnCDL and btnOk get slots 1 to 4, and
 * one library scan of the root fills a 5-slot array. The private constructor passes them to
 * TitleDialogBase and keeps slot 0 as the root LinearLayout. A rebind is pending whenever
 * dirtyFlags is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class TitleDialogBinding extends TitleDialogBase {

    public static final SparseIntArray VIEW_ID_MAP;

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.txtTile, 1);
        VIEW_ID_MAP.put(R.id.txtExplanation, 2);
        VIEW_ID_MAP.put(R.id.btnCDL, 3);
        VIEW_ID_MAP.put(R.id.btnOk, 4);
    }

    public TitleDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private TitleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically, so the slots come in as 3, 4, 2, 1.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Called outside the lock so that only the flag write is synchronized; it schedules the
        // rebind that later runs executeBindings.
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
