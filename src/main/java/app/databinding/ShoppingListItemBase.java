/*
 * Passes every argument, in the same order, to AbstractShoppingListBinding, so subclass instances
 * can be held as that type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The name ShoppingListItemBinding extends; the row's views are kept by
 * AbstractShoppingListBinding, the type the adapter holds.
 */
public abstract class ShoppingListItemBase extends AbstractShoppingListBinding {

    public ShoppingListItemBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout dotMenu, ProgressBar pb, LinearLayout rootLayout, AppCompatTextView tvCount,
            AppCompatTextView ivNotOwner, AppCompatTextView ivShared, AppCompatTextView tvName) {
        // This class has no fields of its own; reordering the arguments here would store views in
        // the wrong named fields.
        super(bindingComponent, root, localFieldCount, dotMenu, pb, rootLayout, tvCount, ivNotOwner,
                ivShared, tvName);
    }
}
