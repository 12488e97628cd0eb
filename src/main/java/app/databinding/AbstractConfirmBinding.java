/*
 * Base binding that keeps the no and yes button views of a subclass such as ConfirmBinding as
 * final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * noButton comes before yesButton, so callers pass the "no" view first.
 */
public abstract class AbstractConfirmBinding extends ViewDataBinding {
    public AbstractConfirmBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView noButton, AppCompatTextView yesButton) {
        // localFieldCount goes to ViewDataBinding unchanged. ConfirmBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    public final AppCompatTextView noButton;
    public final AppCompatTextView yesButton;
}
