package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class NavTitleBinding extends NavTitleBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the views index the private constructor casts, so imgNav is views[1] and
    // txtTitle is views[2].
    sViewsWithIds.put(R.id.imgNav, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
  }

  /**
   * Any nonzero value counts as dirty in hasPendingBindings(); the -1 start and the 1 set by invalidateAll() both
   * do.
   */
  public long dirtyFlags = -1L;

  // views
  public final LinearLayout root;

  public NavTitleBinding(DataBindingComponent bindingComponent, View root) {
    // The count 3 is the largest index, 2, plus one, because the root is read from views[0].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private NavTitleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (ImageView) views[1], (AppCompatTextView) views[2]);
    this.root = (LinearLayout) views[0];
    this.root.setTag(null);
    // Stores this binding on the passed root view under the dataBinding key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every view field is assigned.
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
