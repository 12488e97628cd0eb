/*
 * Holds the four views of the edit dialog as public final fields, set once by a subclass
 * constructor with views already found in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditBase extends ViewDataBinding  {

    public final AppCompatTextView cancelButton;

    public final AppCompatTextView deleteButton;

    public final AppCompatTextView updateButton;

    public final EditText inputField;

    /**
     * Fields follow the argument order: cancelButton, deleteButton, updateButton, then
     * inputField.
     */
    public DialogEditBase(Object dataBindingComponent, View root, int localFieldCount,
                             AppCompatTextView cancelButton, AppCompatTextView deleteButton, AppCompatTextView updateButton, EditText inputField) {
        // localFieldCount goes straight to ViewDataBinding, and DialogEditBinding passes 0. No
        // argument is checked, so a null view is stored as null.
        super(dataBindingComponent, root, localFieldCount);

        this.cancelButton = cancelButton;

        this.deleteButton = deleteButton;

        this.updateButton = updateButton;

        this.inputField = inputField;
    }
}
