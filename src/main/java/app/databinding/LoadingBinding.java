package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vlad1m1r.lemniscate.BernoullisProgressView;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class LoadingBinding extends LoadingBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.viewTransparent, 2);
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.prgs, 4);
  }

  /**
   * Nonzero counts as dirty in hasPendingBindings(); invalidateAll() sets it to 1.
   */
  public long dirtyFlags = -1L;

  // views
  public final FrameLayout rootFrame;

  public LoadingBinding(DataBindingComponent bindingComponent, View root) {
    // The count 5 covers indices 0 to 4: the frame at 0 plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (RelativeLayout) views[3], (BernoullisProgressView) views[4], (RelativeLayout) views[1], (View) views[2]);
    // views[0] is kept here as rootFrame, a FrameLayout, separate from the base's RelativeLayout
    // loading.
    this.rootFrame = (FrameLayout) views[0];
    // Clears the frame's own tag before the binding tag goes on the passed root.
    this.rootFrame.setTag(null);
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
