/*
 * Base for the loading overlay binding, exposing the loading layout and the transparent view as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.vlad1m1r.lemniscate.BernoullisProgressView;

/**
 * Of the views passed in, only loading and viewTransparent are kept as fields.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {

  public LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loading, BernoullisProgressView prgs, RelativeLayout root,
      View viewTransparent) {
    // Both fields are final, so they stay fixed for the binding's life once this constructor
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.viewTransparent = viewTransparent;
  }

  public final RelativeLayout loading;

  public final View viewTransparent;
}
