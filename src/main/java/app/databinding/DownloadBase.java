package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes two views as public final fields, each set once in the constructor.
 */
public abstract class DownloadBase extends ViewDataBinding {

    public final ImageView iconView;

    public final AppCompatTextView titleLabel;

    /**
     * The argument order is imageView, then labelText. Subclasses must pass their views in this
     * order.
     */
    public DownloadBase(Object dataBindingComponent, View root, int localFieldCount, ImageView imageView, AppCompatTextView labelText, Guideline guideline, Guideline guideline2, Toolbar toolbar) {
        super(dataBindingComponent, root, localFieldCount);

        this.iconView = imageView;

        this.titleLabel = labelText;

    }
}
