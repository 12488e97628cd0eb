/*
 * Base binding that keeps a single ok-button view as a final public field. A subclass such as
 * OkBinding takes it from slot 1 of its view array.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractOkBinding extends ViewDataBinding {
    public AbstractOkBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView okButton) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
    }

    public final AppCompatTextView okButton;
}
