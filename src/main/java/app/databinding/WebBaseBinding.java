/*
 * Abstract view holder for an in-app web page screen that keeps the back button, the progress bar
 * and the WebView in final fields, assigned in the constructor after ViewDataBinding is
 * initialized.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding {
  public final ImageView btnBack;

  public final ProgressBar progressbar;

  public final WebView webView;

  public WebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ProgressBar progressbar, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.progressbar = progressbar;
    this.webView = webView;
  }
}
