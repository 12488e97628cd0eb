/*
 * Binds the no-friends layout. The public constructor looks up the root and the title view by
 * index, hands the title to TitleBaseBinding and keeps the root itself. There are no variables, so
 * binding only clears a dirty flag; the flag starts out set, so the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class NoFriendsBinding extends TitleBaseBinding {

    /**
     * Maps the title's view id to slot 1 of the bindings array; the root takes slot 0 with no
     * entry here.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.txtTitle, 1);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public NoFriendsBinding(DataBindingComponent bindingComponent, View root) {
        // 2 covers txtTitle at index 1, plus the root LinearLayout at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, idIndexMap));
    }

    // Receives the views mapped by index from idIndexMap
    private NoFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag only. The keyed tag set on root next is stored separately, so
        // neither of these two calls undoes the other.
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
            // Any nonzero value, including the starting -1, counts as pending.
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
