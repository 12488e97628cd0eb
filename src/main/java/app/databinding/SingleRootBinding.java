/*
 * Binding for a layout whose only mapped view is its LinearLayout root, with no id table and no
 * views in the base. It still follows the same cycle: map once, tag the root, mark dirty, and
 * clear the flag in executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleRootBinding extends EmptyBindingBase {
  /**
   * With a null table no child ids are looked up, so the mapped array holds only the root.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1L;

  // views
  public final LinearLayout root;

  public SingleRootBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private SingleRootBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root; if it is not a LinearLayout the cast throws here.
    this.root = (LinearLayout) views[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // True while dirty flags are set.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  // Clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
