/*
 * Base for the email screen binding, holding its back button, send button, email field and note
 * text as final fields set once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class EmailBindingBase extends ViewDataBinding {

  public EmailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, AppCompatTextView btnSendEmail, AppCompatEditText edtEmail, Guideline guideline,
      Guideline guideline2, Toolbar toolbar, AppCompatTextView txtNote) {
    // guideline, guideline2 and toolbar are accepted but not stored, so only the four fields below
    // expose views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSendEmail = btnSendEmail;
    this.edtEmail = edtEmail;
    this.txtNote = txtNote;
  }

  public final ImageView btnBack;

  public final AppCompatTextView btnSendEmail;

  public final AppCompatEditText edtEmail;

  public final AppCompatTextView txtNote;
}
