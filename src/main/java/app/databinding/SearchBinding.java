/*
 * Binds the search layout: idIndexMap assigns slots 1 to 8 and the root RelativeLayout takes slot
 * 0, giving the 9-slot array from mapBindings. The private constructor casts each slot to its base
 * constructor parameter, keeps the root as rootLayout, registers this binding on the root view and
 * marks it dirty. invalidateAll(), executeBindings() and hasPendingBindings() share one long flag
 * guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class SearchBinding extends SearchBaseBinding {

    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.toolbar, 1);
        idIndexMap.put(R.id.btnBack, 2);
        idIndexMap.put(R.id.abTitle, 3);
        idIndexMap.put(R.id.llSearch, 4);
        idIndexMap.put(R.id.edtSearch, 5);
        idIndexMap.put(R.id.recyclerView, 6);
        idIndexMap.put(R.id.guideline, 7);
        idIndexMap.put(R.id.guideline2, 8);
    }

    /**
     * Under the lock, the value is 1L after construction and 0 after executeBindings().
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, idIndexMap));
    }

    // Receives the views mapped by index from idIndexMap
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first arguments use slots 3, 2 and 5 because the base order is title, back button,
        // search field; the guidelines come from slots 7 and 8.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (ImageView) bindings[2],
                (EditText) bindings[5], (Guideline) bindings[7], (Guideline) bindings[8],
                (LinearLayout) bindings[4], (RecyclerView) bindings[6], (Toolbar) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after rootLayout is assigned and root is tagged, so both are in place before requestRebind() is
        // called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    /**
     * Reads under the same lock as the writers, so a flag cleared on another thread is seen here.
     */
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
