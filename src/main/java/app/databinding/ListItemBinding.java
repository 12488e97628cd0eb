/*
 * Binds one list-row layout. The static table places the title, accept and remove views in slots 1
 * to 3, and the private constructor casts them into ItemBindingBase's fields, with the
 * LinearLayout root taken from slot 0. The flag methods let ViewDataBinding schedule and run a
 * rebind; with no variables, the rebind just clears the flag.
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

public class ListItemBinding extends ItemBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.btnAccept, 2);
    sViewsWithIds.put(R.id.btnRemove, 3);
  }

  public final LinearLayout mboundView0;

  public long mDirtyFlags;

  public ListItemBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the array length: the root plus the three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  // Receives the views found once for the root, indexed as in sViewsWithIds.
  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is accept, remove, title, hence slots 2, 3, 1.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (AppCompatTextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Clears the dirty flags; this layout has no variables to bind.
  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

  // Tells whether any binding is still dirty.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the base class; until it runs, hasPendingBindings reports
    // true.
    requestRebind();
  }

}
