package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Four text views, fixed once construction ends.
 */
public abstract class TitleDialogBase extends ViewDataBinding {

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    /**
     * Fields take the arguments in order: button, button2, labelText and labels become firstLabel
     * through fourthLabel.
     */
    public TitleDialogBase(Object dataBindingComponent, View root, int localFieldCount,
                              AppCompatTextView button, AppCompatTextView button2, AppCompatTextView labelText, AppCompatTextView labels) {
        super(dataBindingComponent, root, localFieldCount);

        this.firstLabel = button;

        this.secondLabel = button2;

        this.thirdLabel = labelText;

        this.fourthLabel = labels;
    }
}
