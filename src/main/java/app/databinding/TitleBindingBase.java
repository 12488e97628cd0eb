/*
 * Base for a title screen binding, holding a back image, a message text and a user text as final
 * fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps imgBack, txtMsg and txtUser; the guidelines and toolbar passed in are not kept as
 * fields.
 */
public abstract class TitleBindingBase extends ViewDataBinding {

  public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, Guideline guideline, Guideline guideline2, Toolbar toolbar,
      AppCompatTextView txtMsg, AppCompatTextView txtUser) {
    // txtMsg and txtUser share a type, so a subclass passing them in swapped order would compile
    // and run without error.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtMsg = txtMsg;
    this.txtUser = txtUser;
  }

  public final ImageView imgBack;

  public final AppCompatTextView txtMsg;

  public final AppCompatTextView txtUser;
}
