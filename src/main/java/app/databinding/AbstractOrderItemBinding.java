package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses pass the order id view first and the price view second. Both are kept final.
 */
public abstract class AbstractOrderItemBinding extends ViewDataBinding {
    public AbstractOrderItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView orderIdView, AppCompatTextView priceView) {
        super(bindingComponent, root, localFieldCount);
        this.orderIdView = orderIdView;
        this.priceView = priceView;
    }

    public final AppCompatTextView orderIdView;
    public final AppCompatTextView priceView;
}
