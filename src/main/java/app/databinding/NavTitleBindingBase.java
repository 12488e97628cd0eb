/*
 * Base for a navigation header row binding, keeping its icon and title text as final fields
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NavTitleBindingBase extends ViewDataBinding {

  public NavTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNav, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNav = imgNav;
    this.txtTitle = txtTitle;
  }

  /**
   * Set from the subclass's slot 1; null if the layout lacks that id.
   */
  public final ImageView imgNav;

  public final AppCompatTextView txtTitle;
}
