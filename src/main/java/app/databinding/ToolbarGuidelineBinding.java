/*
 * Binds a screen made of a RelativeLayout root, a toolbar, a back button and two guidelines. The
 * public constructor maps five slots once. The private one casts them, stores the root here and
 * the back button in the base, tags the root view with this binding and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ToolbarGuidelineBinding extends ToolbarGuidelineBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.guideline2, 4);
  }

  /**
   * Any nonzero value reads as dirty in hasPendingBindings(); invalidateAll() sets it to 1.
   */
  public long dirtyFlags = -1L;

  // views
  public final RelativeLayout root;

  public ToolbarGuidelineBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four ids above at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ToolbarGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Only slot 2, the back button, ends up in a base field.
    super(bindingComponent, root, 0, (ImageView) views[2], (Guideline) views[3], (Guideline) views[4], (Toolbar) views[1]);
    this.root = (RelativeLayout) views[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves dirtyFlags at 1, so hasPendingBindings() is true until executeBindings() runs.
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
