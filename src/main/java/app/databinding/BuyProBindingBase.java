/*
 * Keeps the buy-pro screen's back, buy and watch buttons as public fields, supplied by
 * BuyProBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BuyProBindingBase extends ViewDataBinding {
  public final ImageView btnBack;
  
  public final AppCompatTextView btnBuyPro;
  
  public final AppCompatTextView btnWatchRewADs;
  
  /**
   * guideline, guideline2 and toolbar are accepted but kept in no field, so only the three buttons
   * can be reached through this class.
   */
  public BuyProBindingBase(Object bindingComponent,View root,int localFieldCount,ImageView btnBack,AppCompatTextView btnBuyPro,AppCompatTextView btnWatchRewADs,Guideline guideline,Guideline guideline2,Toolbar toolbar) {
    super(bindingComponent,root,localFieldCount);
    this.btnBack=btnBack;
    this.btnBuyPro=btnBuyPro;
    this.btnWatchRewADs=btnWatchRewADs;
  }
}
