package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps imgBack, txtTitle and txtNote; the guidelines and toolbar passed in are not kept as
 * fields.
 */
public abstract class TitleBindingBase extends ViewDataBinding {

  public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, Guideline guideline, Guideline guideline2, Toolbar toolbar,
      AppCompatTextView txtTitle, AppCompatTextView txtNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
    this.txtNote = txtNote;
  }

  public final ImageView imgBack;

  public final AppCompatTextView txtTitle;

  public final AppCompatTextView txtNote;
}
