/*
 * Keeps the cancel button, update button and price input of the price edit dialog as public final
 * fields, set once when a subclass is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PriceEditBase extends ViewDataBinding {
    public final AppCompatTextView cancelButton;

    public final AppCompatTextView updateButton;

    public final EditText priceInput;

    /**
     * Stores each argument as given, in the field of the same name.
     */
    public PriceEditBase(Object dataBindingComponent, View root, int localFieldCount,
                            AppCompatTextView cancelButton, AppCompatTextView updateButton, EditText priceInput) {
        // PriceEditBinding fills these from btnCancel (slot 3), btnUpdate (2) and edtPrice (1),
        // passing 0 as localFieldCount.
        super(dataBindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.updateButton = updateButton;
        this.priceInput = priceInput;
    }
}
