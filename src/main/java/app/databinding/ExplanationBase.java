package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes two text views as public final fields.
 */
public abstract class ExplanationBase extends ViewDataBinding {

    public final AppCompatTextView titleLabel;

    public final AppCompatTextView subtitleLabel;

    /**
     * Maps arguments to fields by position: button becomes titleLabel and labels becomes
     * subtitleLabel.
     */
    public ExplanationBase(Object dataBindingComponent, View root, int localFieldCount,
                              AppCompatTextView button, View labelText, AppCompatTextView labels) {
        super(dataBindingComponent, root, localFieldCount);

        this.titleLabel = button;

        this.subtitleLabel = labels;
    }
}
