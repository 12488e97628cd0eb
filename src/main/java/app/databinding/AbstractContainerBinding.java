/*
 * Base binding that keeps one LinearLayout, supplied by a subclass, as a final public field. The
 * other arguments go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {
    public AbstractContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final LinearLayout rootLayout;
}
