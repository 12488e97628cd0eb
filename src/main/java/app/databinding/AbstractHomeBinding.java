package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * iconView and sendEmailButton are the views exposed. Subclasses pass them first, ahead of the two
 * guidelines and the toolbar.
 */
public abstract class AbstractHomeBinding extends ViewDataBinding {
    public AbstractHomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, AppCompatTextView sendEmailButton, Guideline guideline, Guideline guideline2, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.sendEmailButton = sendEmailButton;
    }

    public final ImageView iconView;
    public final AppCompatTextView sendEmailButton;
}
