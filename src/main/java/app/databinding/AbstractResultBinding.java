package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * view0 becomes resultText and view1 becomes titleText; ResultBinding passes slot 2 before slot 1
 * to match.
 */
public abstract class AbstractResultBinding extends ViewDataBinding {
    public AbstractResultBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView view0, AppCompatTextView view1) {
        super(bindingComponent, root, localFieldCount);
        this.resultText = view0;
        this.titleText = view1;
    }

    public final AppCompatTextView resultText;
    public final AppCompatTextView titleText;
}
