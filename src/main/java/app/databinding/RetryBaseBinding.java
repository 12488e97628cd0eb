/*
 * Abstract view holder for a retry dialog with two buttons and two text views, all
 * AppCompatTextView, stored in final fields in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RetryBaseBinding extends ViewDataBinding {
  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnRetry;

  public final AppCompatTextView txtExplanation;

  public final AppCompatTextView txtTitle;

  /**
   * All four parameters share one type, so the compiler cannot catch a swapped pair;
   * RetryDialogBinding passes slots 4, 3, 2 and 1 in that order.
   */
  public RetryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnRetry, AppCompatTextView txtExplanation,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.txtExplanation = txtExplanation;
    this.txtTitle = txtTitle;
  }
}
