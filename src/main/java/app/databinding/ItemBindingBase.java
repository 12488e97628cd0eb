/*
 * Exposes a list row's accept and remove icons and its title text as public fields, filled by
 * ListItemBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
  public final ImageView btnAccept;
  public final ImageView btnRemove;
  public final AppCompatTextView txtTitle;
  
  /**
   * Arguments come as accept, remove, title; ListItemBinding passes slots 2, 3 and 1 in that
   * order.
   */
  public ItemBindingBase(Object bindingComponent,View root,int localFieldCount,ImageView btnAccept,ImageView btnRemove,AppCompatTextView txtTitle) {
    super(bindingComponent,root,localFieldCount);
    this.btnAccept=btnAccept;
    this.btnRemove=btnRemove;
    this.txtTitle=txtTitle;
  }
}
