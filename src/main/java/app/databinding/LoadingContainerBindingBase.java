/*
 * Base for a loading overlay laid over a fragment container, exposing the loading layout and the
 * transparent cover view as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.vlad1m1r.lemniscate.BernoullisProgressView;

/**
 * Only loading and viewTransparent become fields; fragmentContainer and prgs are taken in but not
 * kept.
 */
public abstract class LoadingContainerBindingBase extends ViewDataBinding {

  public LoadingContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainer, RelativeLayout loading, BernoullisProgressView prgs,
      View viewTransparent) {
    // Argument order is container, loading, progress view, transparent view; a subclass passing
    // slots in another order either fails a cast or stores the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.viewTransparent = viewTransparent;
  }

  public final RelativeLayout loading;

  public final View viewTransparent;
}
