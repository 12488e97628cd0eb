/*
 * Abstract view holder for a removable list row that keeps its remove ImageView and title text
 * view in final fields, set from the subclass's mapped views after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RemoveItemBaseBinding extends ViewDataBinding {
  public final ImageView btnRemove;

  public final AppCompatTextView txtTitle;

  public RemoveItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemove, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.txtTitle = txtTitle;
  }
}
