/*
 * Base for a toolbar screen with guidelines that keeps only the back button as a final field; the
 * guidelines and toolbar are accepted but dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarGuidelineBindingBase extends ViewDataBinding {

  public ToolbarGuidelineBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Guideline guideline, Guideline guideline2,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  public final ImageView btnBack;
}
