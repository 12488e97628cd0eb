/*
 * Binds the drawer screen layout by resolving views through a fixed id-to-slot table, then tracks
 * whether a rebind is pending in one dirty-flag word. The public constructor asks
 * ViewDataBinding.mapBindings for a 7-slot array. The private constructor casts those slots into
 * the base fields, tags the root with this binding and calls invalidateAll(). executeBindings()
 * clears the flag and hasPendingBindings() reports it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class DrawerMainBinding extends DrawerBaseBinding {

    /**
     * Gives each view id a slot from 1 to 6. Slot 0 is not listed and holds the drawer layout, so
     * the array size passed to mapBindings is 7.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.toolbar, 1);
        idIndexMap.put(R.id.btnNav, 2);
        idIndexMap.put(R.id.swipeReflesh, 3);
        idIndexMap.put(R.id.dataRecyclerView, 4);
        idIndexMap.put(R.id.llNav, 5);
        idIndexMap.put(R.id.navRecyclerView, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll() overwrites the value with 1L.
     */
    public long dirtyFlags = -1L;

    public DrawerMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, idIndexMap));
    }

    // Receives the views mapped by index from idIndexMap
    private DrawerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[4],
                (DrawerLayout) bindings[0], (LinearLayout) bindings[5], (RecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[1]);
        this.drawerLayout.setTag(null);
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
