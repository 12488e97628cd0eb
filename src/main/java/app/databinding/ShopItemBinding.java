/*
 * Binds one shopping item row. rl, txtShopItem and isBought get slots 1 to 3, and one library scan
 * of the root fills a 4-slot array. The private constructor passes them to ShopItemBase and keeps
 * slot 0 as the root LinearLayout. The constructor ends with invalidateAll, so each row binding
 * starts dirty with a rebind scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.smooth_checkbox.SmoothCheckBox;

public class ShopItemBinding extends ShopItemBase  {

    public static final SparseIntArray VIEW_ID_MAP;

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();

        VIEW_ID_MAP.put(R.id.rl, 1);
        VIEW_ID_MAP.put(R.id.txtShopItem, 2);
        VIEW_ID_MAP.put(R.id.isBought, 3);
    }

    public ShopItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private ShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // isBought (3) must be a SmoothCheckBox and rl (1) a RelativeLayout in the layout, or
        // these casts throw ClassCastException during construction.
        super(bindingComponent, root, 0
                , (SmoothCheckBox) bindings[3]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending. After executeBindings sets 0, this returns false until
            // invalidateAll runs again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
