/*
 * Abstract view holder for the main list screen. Its constructor accepts the full set of views
 * resolved by MainScreenBinding and keeps thirteen of them in public final fields, among them the
 * text inputs, the buttons, the progress row, the recycler view and a SpeechProgressView from the
 * gotev speech library. Callers reach views through these fields rather than by id lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.gotev.speech.ui.SpeechProgressView;

public abstract class MainBaseBinding extends ViewDataBinding {
  public final AppCompatTextView abTitle;

  public final ImageView btnBack;

  public final AppCompatTextView btnClear;

  public final AppCompatTextView btnCreate;

  public final ImageView btnMic;

  public final AppCompatEditText edtItem;

  public final AppCompatEditText edtQuantity;

  public final LinearLayout llProgress;

  /**
   * Holds the ConstraintLayout passed as the root of the layout; MainScreenBinding clears its tag
   * after construction.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatEditText mainEdtText;

  public final RecyclerView recyclerView;

  public final SpeechProgressView sttProgressView;

  public final AppCompatTextView txtClick;

  /**
   * Arguments are positional and many share a type. Swapping two ImageView or AppCompatTextView
   * arguments still compiles but puts the wrong view in a field, so MainScreenBinding's casts must
   * follow this order.
   */
  public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView abTitle, ImageView btnBack, AppCompatTextView btnClear,
      AppCompatTextView btnCreate, ImageView btnItemMic, ImageView btnMic, ImageView btnSplit,
      ImageView btnUnite, AppCompatEditText edtItem, AppCompatEditText edtQuantity,
      LinearLayout example, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      Guideline guideline6, Guideline guideline7, Guideline guideline8, LinearLayout llProgress,
      ConstraintLayout rootLayout, AppCompatEditText mainEdtText, RecyclerView recyclerView,
      SpeechProgressView sttProgressView, Toolbar toolbar, AppCompatTextView txtClick,
      AppCompatTextView txtItemName, AppCompatTextView txtQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abTitle = abTitle;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnCreate = btnCreate;
    this.btnMic = btnMic;
    this.edtItem = edtItem;
    this.edtQuantity = edtQuantity;
    this.llProgress = llProgress;
    this.rootLayout = rootLayout;
    this.mainEdtText = mainEdtText;
    this.recyclerView = recyclerView;
    this.sttProgressView = sttProgressView;
    this.txtClick = txtClick;
  }
}
