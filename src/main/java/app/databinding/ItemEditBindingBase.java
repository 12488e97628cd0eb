/*
 * Base for the list item row binding; all six views passed in are stored in final fields, and the
 * root field is added by the subclass instead.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditBindingBase extends ViewDataBinding {

  public ItemEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnItemMic, ImageView btnSplit, ImageView btnUnite, AppCompatEditText edtItem,
      AppCompatEditText edtQuantity, AppCompatTextView txtItemNumber) {
    // Nothing here checks for null; a view whose id is absent from the layout leaves its field
    // null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemMic = btnItemMic;
    this.btnSplit = btnSplit;
    this.btnUnite = btnUnite;
    this.edtItem = edtItem;
    this.edtQuantity = edtQuantity;
    this.txtItemNumber = txtItemNumber;
  }

  public final ImageView btnItemMic;

  public final ImageView btnSplit;

  public final ImageView btnUnite;

  public final AppCompatEditText edtItem;

  public final AppCompatEditText edtQuantity;

  public final AppCompatTextView txtItemNumber;
}
