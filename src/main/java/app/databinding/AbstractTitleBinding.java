/*
 * Base binding that keeps one title text view as a final public field. A subclass such as
 * TitleBinding takes it from slot 1 of its view array.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {
    public AbstractTitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.txtTitle = txtTitle;
    }

    public final AppCompatTextView txtTitle;
}
