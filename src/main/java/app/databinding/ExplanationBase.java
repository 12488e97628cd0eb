/*
 * Keeps two views of the explanation layout, an action button and a subtitle label, as public
 * final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ExplanationBase extends ViewDataBinding {

    public final AppCompatTextView actionButton;

    public final AppCompatTextView subtitleLabel;

    /**
     * Maps arguments to fields by name: actionButton and subtitleLabel are kept, line is not.
     */
    public ExplanationBase(Object dataBindingComponent, View root, int localFieldCount,
                              AppCompatTextView actionButton, View line, AppCompatTextView subtitleLabel) {
        super(dataBindingComponent, root, localFieldCount);

        // In ExplanationBinding the view with id button lands here, and txtExplanation becomes
        // subtitleLabel.
        this.actionButton = actionButton;

        this.subtitleLabel = subtitleLabel;
    }
}
