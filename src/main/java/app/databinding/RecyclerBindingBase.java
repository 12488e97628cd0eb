/*
 * Base for a screen with two RecyclerViews, friendsList and pendingList, and two images, imgIcon
 * and imgAction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps imgIcon, imgAction and the two lists as fields. abTitle, the guidelines and toolbar are
 * accepted but not stored.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {

  public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView abTitle, ImageView imgIcon, Guideline guideline, Guideline guideline2,
      ImageView imgAction, RecyclerView friendsList, RecyclerView pendingList, Toolbar toolbar) {
    // Arguments run title text, icon, two guidelines, action image, both lists, then toolbar. A
    // subclass must pass views in exactly that order, because same-typed pairs such as the two
    // guidelines or the two lists could be swapped without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgAction = imgAction;
    this.friendsList = friendsList;
    this.pendingList = pendingList;
  }

  public final ImageView imgIcon;

  public final ImageView imgAction;

  public final RecyclerView friendsList;

  public final RecyclerView pendingList;
}
