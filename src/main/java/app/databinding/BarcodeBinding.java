/*
 * Binds the barcode screen layout to typed view fields. The public constructor maps the inflated
 * tree into an array once, and the private one casts each slot and passes it to the base. It then
 * tags the root with this binding and marks everything dirty. invalidateAll() sets the dirty flag
 * and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.barcode.OverlayView;
import yazilim.hilal.yesil.easyshoppinglistv2.barcode.common.CameraSourcePreview;
import yazilim.hilal.yesil.easyshoppinglistv2.barcode.common.GraphicOverlay;

public class BarcodeBinding extends BarcodeBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview, 1);
    sViewsWithIds.put(R.id.barcodeOverlay, 2);
    sViewsWithIds.put(R.id.overlayView, 3);
  }

  /**
   * Nonzero counts as dirty in hasPendingBindings(); invalidateAll() sets it to 1.
   */
  public long dirtyFlags = -1L;

  public BarcodeBinding(DataBindingComponent bindingComponent, View root) {
    // Size 4 is slot 0 for the root plus the three ids in sViewsWithIds; an id missing from the
    // layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private BarcodeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // A slot holding a view of another type throws ClassCastException here.
    super(bindingComponent, root, 0, (GraphicOverlay) views[2], (OverlayView) views[3], (CameraSourcePreview) views[1], (RelativeLayout) views[0]);
    // this.root is the base's RelativeLayout from slot 0, not the root parameter.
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
