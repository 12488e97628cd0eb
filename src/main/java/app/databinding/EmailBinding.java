/*
 * Binds the email entry screen. The public constructor maps the tree once into eight slots, and
 * the private one casts them into the base's fields and this class's own root field. It then tags
 * the root view with this binding and marks it dirty. The dirty flag is the only state:
 * invalidateAll() raises it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class EmailBinding extends EmailBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.edtEmail, 3);
    sViewsWithIds.put(R.id.btnSendEmail, 4);
    sViewsWithIds.put(R.id.txtNote, 5);
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.guideline2, 7);
  }

  /**
   * Any nonzero value counts as dirty; it starts at -1, invalidateAll() sets 1 and
   * executeBindings() sets 0.
   */
  public long dirtyFlags = -1L;

  // views
  public final RelativeLayout root;

  public EmailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private EmailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slots 6 and 7 are the guidelines and slot 1 the toolbar; the base accepts them but keeps no
    // field for them.
    super(bindingComponent, root, 0, (ImageView) views[2], (AppCompatTextView) views[4], (AppCompatEditText) views[3], (Guideline) views[6], (Guideline) views[7], (Toolbar) views[1], (AppCompatTextView) views[5]);
    this.root = (RelativeLayout) views[0];
    // Clears the plain tag of the slot-0 layout once mapping is done.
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
