package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Three text views and one input field, each set once in the constructor.
 */
public abstract class DialogEditBase extends ViewDataBinding  {

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final EditText inputField;

    /**
     * Fields follow the argument order: button, button2 and labelText become firstLabel to
     * thirdLabel, and editText becomes inputField.
     */
    public DialogEditBase(Object dataBindingComponent, View root, int localFieldCount,
                             AppCompatTextView button, AppCompatTextView button2, AppCompatTextView labelText, EditText editText) {
        super(dataBindingComponent, root, localFieldCount);

        this.firstLabel = button;

        this.secondLabel = button2;

        this.thirdLabel = labelText;

        this.inputField = editText;
    }
}
