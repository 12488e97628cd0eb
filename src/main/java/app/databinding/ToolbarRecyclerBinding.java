/*
 * Binds a list screen with a toolbar, back button, title text and RecyclerView under a
 * LinearLayout root. The public constructor maps five slots once. The private one hands them to
 * the base in title, back, list, toolbar order, keeps the root, tags the root view and marks the
 * binding dirty until executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ToolbarRecyclerBinding extends RecyclerToolbarBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.abTitle, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  /**
   * Nonzero counts as dirty in hasPendingBindings(); invalidateAll() sets it to 1.
   */
  public long dirtyFlags = -1L;

  // views
  public final LinearLayout root;

  public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 for the root and 1 to 4 for the toolbar, back button, title and list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (AppCompatTextView) views[3], (ImageView) views[2], (RecyclerView) views[4], (Toolbar) views[1]);
    this.root = (LinearLayout) views[0];
    // Clears the plain tag of the slot-0 layout after mapping; the keyed tag set below is
    // unaffected.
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
      // Resets to 0, so hasPendingBindings() returns false until the next invalidateAll().
      dirtyFlags = 0;
    }
  }
}
