/*
 * Abstract view holder for a quantity dialog that keeps the cancel and update buttons and the
 * quantity EditText in final fields, assigned once from the subclass's mapped views after
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class QuantityBaseBinding extends ViewDataBinding {
  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnUpdate;

  public final EditText edtQuantity;

  public QuantityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnUpdate, EditText edtQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.edtQuantity = edtQuantity;
  }
}
