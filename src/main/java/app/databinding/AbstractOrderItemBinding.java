package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses pass the order id view as view0 and the price view as view1. Both are kept final.
 */
public abstract class AbstractOrderItemBinding extends ViewDataBinding {
    public AbstractOrderItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView view0, AppCompatTextView view1) {
        super(bindingComponent, root, localFieldCount);
        this.orderIdView = view0;
        this.priceView = view1;
    }

    public final AppCompatTextView orderIdView;
    public final AppCompatTextView priceView;
}
