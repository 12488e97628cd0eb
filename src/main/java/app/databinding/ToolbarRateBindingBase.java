/*
 * Base for the rate screen binding, exposing the back button and the rate-us text as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Of the views passed in, only btnBack and btnRateUs are kept as fields.
 */
public abstract class ToolbarRateBindingBase extends ViewDataBinding {

  public ToolbarRateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, AppCompatTextView btnRateUs, Guideline guideline, Guideline guideline2,
      Toolbar toolbar) {
    // The guidelines and toolbar come after the two buttons in the argument list;
    // ToolbarRateBinding passes slot 2 and slot 3 for the buttons.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRateUs = btnRateUs;
  }

  public final ImageView btnBack;

  public final AppCompatTextView btnRateUs;
}
