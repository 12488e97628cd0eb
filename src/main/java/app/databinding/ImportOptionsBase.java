/*
 * Keeps five views of the import options screen as public final fields: a header label, action
 * button, icon, radio group and footer label, each assigned once from the constructor's view
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ImportOptionsBase extends ViewDataBinding  {

    public final AppCompatTextView headerLabel;

    public final AppCompatTextView actionButton;

    public final ImageView iconView;

    public final RadioGroup optionGroup;

    public final AppCompatTextView footerLabel;

    /**
     * The parameter order is the contract with subclasses. headerLabel comes from the first view,
     * actionButton from the second, optionGroup from the sixth and footerLabel from the last.
     */
    public ImportOptionsBase(Object dataBindingComponent, View root, int localFieldCount,
                                AppCompatTextView headerLabel, AppCompatTextView actionButton, ImageView iconView,
                                Guideline guideline, Guideline guideline2,
                                RadioGroup optionGroup, AppCompatRadioButton rbDrive, AppCompatRadioButton rbExternal, Toolbar toolbar, AppCompatTextView footerLabel) {
        super(dataBindingComponent, root, localFieldCount);
        // ImportOptionsBinding passes actionBarTitle (slot 3) as headerLabel, btn (8) as
        // actionButton and btnBack (2) as iconView.
        this.headerLabel = headerLabel;
        this.actionButton = actionButton;
        this.iconView = iconView;
        // optionGroup is the radioGroup view, slot 5.
        this.optionGroup = optionGroup;

        // footerLabel receives txtNoteImport (slot 4), the last argument.
        this.footerLabel = footerLabel;
    }
}
