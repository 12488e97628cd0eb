package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * view0 becomes noButton and view1 becomes yesButton, so callers pass the "no" view first.
 */
public abstract class AbstractConfirmBinding extends ViewDataBinding {
    public AbstractConfirmBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView view0, AppCompatTextView view1) {
        super(bindingComponent, root, localFieldCount);
        this.noButton = view0;
        this.yesButton = view1;
    }

    public final AppCompatTextView noButton;
    public final AppCompatTextView yesButton;
}
