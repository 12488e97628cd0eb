package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.vlad1m1r.lemniscate.BernoullisProgressView;

/**
 * Of the views passed in, only root and viewTransparent are kept as fields.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {

  public LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, BernoullisProgressView prgs, RelativeLayout loading,
      View viewTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.viewTransparent = viewTransparent;
  }

  public final RelativeLayout root;

  public final View viewTransparent;
}
