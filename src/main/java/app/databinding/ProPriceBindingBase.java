/*
 * Keeps the pro-price screen's back and pro buttons as public fields, filled by ProPriceBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProPriceBindingBase extends ViewDataBinding {
  public final ImageView btnBackPro;
  
  public final AppCompatTextView btnPro;
  
  /**
   * The guidelines, the toolbar and txtPrice are taken but kept in no field, so only btnBackPro
   * and btnPro are reachable.
   */
  public ProPriceBindingBase(Object bindingComponent,View root,int localFieldCount,ImageView btnBackPro,AppCompatTextView btnPro,Guideline guideline,Guideline guideline2,Toolbar toolbar,AppCompatTextView txtPrice) {
    super(bindingComponent,root,localFieldCount);
    this.btnBackPro=btnBackPro;
    this.btnPro=btnPro;
  }
}
