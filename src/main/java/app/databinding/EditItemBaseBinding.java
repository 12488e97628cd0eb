/*
 * Abstract view holder for an item-edit layout that stores the price and quantity inputs, a
 * container and the item text view in final fields, set once from the subclass's mapped view
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditItemBaseBinding extends ViewDataBinding {
  public final AppCompatEditText edtPrice;

  public final AppCompatEditText edtQuantity;

  public final LinearLayout llContainer;

  public final AppCompatTextView txtShopItem;

  public EditItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtPrice, AppCompatEditText edtQuantity, LinearLayout llContainer,
      AppCompatTextView txtShopItem) {
    // ViewDataBinding receives the component, root and observed-field count first; EditItemBinding
    // passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPrice = edtPrice;
    this.edtQuantity = edtQuantity;
    this.llContainer = llContainer;
    this.txtShopItem = txtShopItem;
  }
}
