/*
 * Base for a toolbar-and-list screen, keeping the back button and the RecyclerView as final
 * fields; the title text and toolbar are taken in but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBindingBase extends ViewDataBinding {

  public RecyclerToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView abTitle, ImageView btnBack, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    // ToolbarRecyclerBinding passes slot 2 and slot 4 for these.
    this.recyclerView = recyclerView;
  }

  public final ImageView btnBack;

  public final RecyclerView recyclerView;
}
