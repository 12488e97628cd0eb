package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

/**
 * Binds the warning list layout. idIndexMap assigns indices 1 to 5, and the root RelativeLayout
 * takes slot 0.
 */
public class WarningListBinding extends ListScreenBase {

    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.toolbar, 1);
        idIndexMap.put(R.id.btnBack, 2);
        idIndexMap.put(R.id.abTitle, 3);
        idIndexMap.put(R.id.txtWarning, 4);
        idIndexMap.put(R.id.recyclerView, 5);
    }

    /**
     * Starts with every bit set. invalidateAll lowers it to 1L during construction, and executeBindings() clears it
     * to 0.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public WarningListBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is one past the highest index in idIndexMap, leaving slot 0 for the root layout read
        // below as bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, idIndexMap));
    }

    // Receives the views mapped by index from idIndexMap
    private WarningListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (ImageView) bindings[2],
                (RecyclerView) bindings[5], (Toolbar) bindings[1], (AppCompatTextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock makes this 64-bit write visible to hasPendingBindings() on other threads, since plain long
        // writes are not atomic in Java.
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
