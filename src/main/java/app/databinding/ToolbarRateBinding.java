/*
 * Binds a toolbar screen with a back button and a rate-us text button over a RelativeLayout root.
 * The public constructor maps six slots. The private one casts and forwards them, keeps the root,
 * tags the root view with this binding and sets the dirty flag, which executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ToolbarRateBinding extends ToolbarRateBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.btnRateUs, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.guideline2, 5);
  }

  public long dirtyFlags = -1L;

  // views
  public final RelativeLayout root;

  public ToolbarRateBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 plus the five ids, from toolbar at 1 to guideline2 at 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ToolbarRateBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The base order is btnBack, btnRateUs, guidelines, then toolbar, so views[1] is passed last.
    super(bindingComponent, root, 0, (ImageView) views[2], (AppCompatTextView) views[3], (Guideline) views[4], (Guideline) views[5], (Toolbar) views[1]);
    // Slot 0 must be a RelativeLayout or this cast throws.
    this.root = (RelativeLayout) views[0];
    this.root.setTag(null);
    // Keyed under the library's dataBinding id, so the binding can be retrieved from the root view
    // later.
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
