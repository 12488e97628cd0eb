package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class SingleRootBinding extends EmptyBindingBase {
  /**
   * No ids are mapped, so the only view read back is the root at views[0].
   */
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Any nonzero value counts as dirty; invalidateAll() sets it to 1.
   */
  public long dirtyFlags = -1L;

  // views
  public final LinearLayout root;

  public SingleRootBinding(b.l.d_2 bindingComponent, View root) {
    // The count 1 matches the single slot read, views[0].
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private SingleRootBinding(b.l.d_2 bindingComponent, View root, Object[] views) {
    // The base takes no views, so the root is kept only here.
    super(bindingComponent, root, 0);
    this.root = (LinearLayout) views[0];
    this.root.setTag(null);
    root.setTag(b.l.g.a_2.dataBinding, this);
    invalidateAll();
  }

  // True while dirty flags are set.
  @Override
  public boolean c() {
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
    d();
  }

  // Clears the dirty flags.
  @Override
  public void a() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
