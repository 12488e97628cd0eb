/*
 * Binds one editable list item row: the root LinearLayout plus its number label, item and quantity
 * fields and three icon buttons. Mapping happens once in the public constructor. The private one
 * casts the slots, tags the root with this binding and calls invalidateAll(), whose dirty flag
 * executeBindings() later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ItemEditBinding extends ItemEditBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtItemNumber, 1);
    sViewsWithIds.put(R.id.edtItem, 2);
    sViewsWithIds.put(R.id.edtQuantity, 3);
    sViewsWithIds.put(R.id.btnItemMic, 4);
    sViewsWithIds.put(R.id.btnSplit, 5);
    sViewsWithIds.put(R.id.btnUnite, 6);
  }

  public long dirtyFlags = -1L;

  // views
  public final LinearLayout root;

  public ItemEditBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: slot 0 for the root and slots 1 to 6 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ItemEditBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slots 4, 5 and 6 are the three image buttons and slot 1 the number label, placed last to
    // match the base's parameter order.
    super(bindingComponent, root, 0, (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (AppCompatEditText) views[2], (AppCompatEditText) views[3], (AppCompatTextView) views[1]);
    this.root = (LinearLayout) views[0];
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
    // The flag is raised under the lock before the rebind is requested, so hasPendingBindings()
    // already answers true by then.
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
