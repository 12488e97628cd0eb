package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps three views as public final fields, fixed once the constructor returns.
 */
public abstract class PriceEditBase extends ViewDataBinding {
    public final AppCompatTextView nameLabel;

    public final AppCompatTextView descriptionLabel;

    public final EditText priceInput;

    /**
     * Stores each argument as given: labelText becomes nameLabel, labels becomes descriptionLabel
     * and editText becomes priceInput.
     */
    public PriceEditBase(Object dataBindingComponent, View root, int localFieldCount,
                            AppCompatTextView labelText, AppCompatTextView labels, EditText editText) {
        super(dataBindingComponent, root, localFieldCount);
        this.nameLabel = labelText;
        this.descriptionLabel = labels;
        this.priceInput = editText;
    }
}
