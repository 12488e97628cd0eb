/*
 * Base binding that stores the password-change form's views, passed in by a subclass, as final
 * public fields. PasswordBinding fills every argument by position from its mapped view array, so
 * the order here must match what it passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPasswordBinding extends ViewDataBinding {
    /**
     * PasswordBinding passes slot 2 as backButton and 6 as changePasswordButton. Slots 3, 4 and 5
     * become the code edit and the two password edits, and slot 7 becomes noteText, the final
     * argument.
     */
    public AbstractPasswordBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, AppCompatTextView changePasswordButton, AppCompatEditText codeEdit, AppCompatEditText passwordEdit, AppCompatEditText repasswordEdit, Guideline guideline, Guideline guideline2, Toolbar toolbar, AppCompatTextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.changePasswordButton = changePasswordButton;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.repasswordEdit = repasswordEdit;
        this.noteText = noteText;
    }

    public final ImageView backButton;
    public final AppCompatTextView changePasswordButton;
    public final AppCompatEditText codeEdit;
    public final AppCompatTextView noteText;
    public final AppCompatEditText passwordEdit;
    public final AppCompatEditText repasswordEdit;
}
