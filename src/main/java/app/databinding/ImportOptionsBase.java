package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes five views as public final fields, set once in the constructor.
 */
public abstract class ImportOptionsBase extends ViewDataBinding  {

    public final AppCompatTextView headerLabel;

    public final AppCompatTextView noteLabel;

    public final ImageView iconView;

    public final RadioGroup optionGroup;

    public final AppCompatTextView footerLabel;

    /**
     * The parameter order is the contract with subclasses. headerLabel comes from the first view,
     * noteLabel from the second, optionGroup from the sixth and footerLabel from the last.
     */
    public ImportOptionsBase(Object dataBindingComponent, View root, int localFieldCount,
                                AppCompatTextView labelText, AppCompatTextView labels, ImageView imageView,
                                Guideline guideline, Guideline guideline2,
                                RadioGroup radioGroup, AppCompatRadioButton button, AppCompatRadioButton button2, Toolbar toolbar, AppCompatTextView labels2) {
        super(dataBindingComponent, root, localFieldCount);
        this.headerLabel = labelText;
        this.noteLabel = labels;
        this.iconView = imageView;
        this.optionGroup = radioGroup;

        this.footerLabel = labels2;
    }
}
