/*
 * Holds the barcode screen's views as final fields, each set once in the constructor; overlayView
 * is taken in but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.barcode.OverlayView;
import yazilim.hilal.yesil.easyshoppinglistv2.barcode.common.CameraSourcePreview;
import yazilim.hilal.yesil.easyshoppinglistv2.barcode.common.GraphicOverlay;

public abstract class BarcodeBindingBase extends ViewDataBinding {

  public BarcodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      GraphicOverlay graphicOverlay, OverlayView overlayView, CameraSourcePreview cameraPreview,
      RelativeLayout root) {
    // The local field count is forwarded unchanged; BarcodeBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.graphicOverlay = graphicOverlay;
    this.cameraPreview = cameraPreview;
    this.root = root;
  }

  public final GraphicOverlay graphicOverlay;

  public final CameraSourcePreview cameraPreview;

  /**
   * In subclass constructors a parameter named root hides this field, so the field must be reached
   * as this.root.
   */
  public final RelativeLayout root;
}
