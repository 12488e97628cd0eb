/*
 * Binds the buy-pro screen's layout to typed view fields. The static table gives each view id a
 * slot in the array that mapBindings fills, and the private constructor casts those slots into the
 * base class's fields. The dirty-flag methods let ViewDataBinding run executeBindings after
 * invalidateAll asks for a rebind. The layout has no variables, so binding only clears the flag.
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

public class BuyProBinding extends BuyProBindingBase {

  /**
   * Slots 1 to 6 hold the views with ids; slot 0 holds the root, which the constructor casts to
   * RelativeLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.btnBuyPro, 3);
    sViewsWithIds.put(R.id.btnWatchRewADs, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.guideline2, 6);
  }

  public final RelativeLayout mboundView0;

  public long mDirtyFlags;

  public BuyProBinding(DataBindingComponent bindingComponent, View root) {
    // 7 is the array length: the root plus the six ids. It must grow whenever the table grows.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
  }

  // Receives the views found once for the root, indexed as in sViewsWithIds.
  private BuyProBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base parameters' order: back 2, buy 3, ads 4, guidelines 5 and 6,
    // toolbar 1. The 0 means there are no observable fields.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (Toolbar) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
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
    requestRebind();
  }

}
