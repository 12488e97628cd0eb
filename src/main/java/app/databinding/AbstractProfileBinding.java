/*
 * Base binding that keeps six views passed in by a subclass as final public fields. The component,
 * root and local field count are forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * labelView, cancelButton, createButton and hintView all share AppCompatTextView, so a subclass
 * passing them in the wrong order still compiles.
 */
public abstract class AbstractProfileBinding extends ViewDataBinding {
    /**
     * hintView comes after both guidelines, between guideline2 and toolbar. A subclass must
     * therefore pass it eighth among the views, not next to the other text views at positions one,
     * three and four.
     */
    public AbstractProfileBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView labelView, ImageView iconView, AppCompatTextView cancelButton, AppCompatTextView createButton, AppCompatEditText inputEdit, Guideline guideline, Guideline guideline2, AppCompatTextView hintView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.iconView = iconView;
        this.cancelButton = cancelButton;
        this.createButton = createButton;
        this.inputEdit = inputEdit;
        this.hintView = hintView;
    }

    public final AppCompatTextView createButton;
    public final AppCompatTextView hintView;
    public final ImageView iconView;
    public final AppCompatEditText inputEdit;
    public final AppCompatTextView labelView;
    public final AppCompatTextView cancelButton;
}
