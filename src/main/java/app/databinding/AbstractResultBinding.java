/*
 * Base binding that keeps the result and title text views as final public fields. ResultBinding
 * looks the views up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * resultText comes before titleText; ResultBinding passes slot 2 before slot 1 to match.
 */
public abstract class AbstractResultBinding extends ViewDataBinding {
    /**
     * Both views are AppCompatTextView, so a swapped pair still compiles and only shows up as text
     * in the wrong view.
     */
    public AbstractResultBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView resultText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.resultText = resultText;
        this.titleText = titleText;
    }

    public final AppCompatTextView resultText;
    public final AppCompatTextView titleText;
}
