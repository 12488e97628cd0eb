/*
 * Keeps the checkbox, container and text label of one shopping item row as public final fields,
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.smooth_checkbox.SmoothCheckBox;

public abstract class ShopItemBase extends ViewDataBinding {

    public final SmoothCheckBox checkBox;

    public final RelativeLayout itemContainer;

    public final AppCompatTextView textLabel;

    /**
     * ShopItemBinding passes isBought (slot 3) as checkBox, rl (1) as itemContainer and
     * txtShopItem (2) as textLabel.
     */
    public ShopItemBase(Object dataBindingComponent, View root, int localFieldCount,
                           SmoothCheckBox checkBox,RelativeLayout itemContainer, AppCompatTextView textLabel) {
        super(dataBindingComponent, root, localFieldCount);

        this.checkBox = checkBox;
        this.itemContainer = itemContainer;

        this.textLabel = textLabel;
    }
}
