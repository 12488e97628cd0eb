/*
 * Abstract view holder for the search screen. The constructor takes all mapped views but keeps
 * only the back button, the search field and the recycler view in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {
  public final ImageView btnBack;

  public final EditText edtSearch;

  public final RecyclerView recyclerView;

  /**
   * The parameter order is fixed and SearchBinding casts its slots to match it, so any reorder
   * here needs the same reorder there.
   */
  public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView abTitle, ImageView btnBack, EditText edtSearch, Guideline guideline,
      Guideline guideline2, LinearLayout llSearch, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
  }
}
