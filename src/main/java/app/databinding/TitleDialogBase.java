/*
 * Keeps four text views of a title dialog, two buttons and two labels, as public final fields set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDialogBase extends ViewDataBinding {

    public final AppCompatTextView changeLanguageButton;

    public final AppCompatTextView okButton;

    public final AppCompatTextView explanationLabel;

    public final AppCompatTextView titleLabel;

    /**
     * Fields take the arguments in order: changeLanguageButton, okButton, explanationLabel, then
     * titleLabel.
     */
    public TitleDialogBase(Object dataBindingComponent, View root, int localFieldCount,
                              AppCompatTextView changeLanguageButton, AppCompatTextView okButton, AppCompatTextView explanationLabel, AppCompatTextView titleLabel) {
        // localFieldCount passes through to ViewDataBinding unchanged.
        super(dataBindingComponent, root, localFieldCount);

        // TitleDialogBinding passes btnCDL (slot 3) here and btnOk (4) as okButton; txtExplanation
        // (2) and txtTile (1) become the two labels.
        this.changeLanguageButton = changeLanguageButton;

        this.okButton = okButton;

        this.explanationLabel = explanationLabel;

        this.titleLabel = titleLabel;
    }
}
