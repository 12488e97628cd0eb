package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vlad1m1r.lemniscate.BernoullisProgressView;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ContainerBinding extends LoadingContainerBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // fragment_container at index 1 becomes the base's first argument.
    sViewsWithIds.put(R.id.fragment_container, 1);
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

  public ContainerBinding(DataBindingComponent bindingComponent, View root) {
    // The count 5 covers the frame at views[0] and the four ids at indices 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (LinearLayout) views[1], (RelativeLayout) views[3], (BernoullisProgressView) views[4], (View) views[2]);
    // The FrameLayout at views[0] is kept here as rootFrame; the base's RelativeLayout loading
    // comes from views[3].
    this.rootFrame = (FrameLayout) views[0];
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
