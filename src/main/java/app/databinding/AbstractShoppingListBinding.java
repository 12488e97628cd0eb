/*
 * Keeps the views of one overview row under the names the list adapter uses; they are filled in
 * from a subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the shopping-list overview: the list's name (tvName), how many items are bought
 * (tvCount, pb), whether it is shared (ivShared) or someone else's (ivNotOwner), and the options
 * menu (dotMenu). The parameters come in id order: llOptions, progressBar, the root,
 * txtProgress, txtReferencedList, txtSharedList, txtSlName.
 */
public abstract class AbstractShoppingListBinding extends ViewDataBinding {

    public final LinearLayout dotMenu;
    public final ProgressBar pb;
    /**
     * Stored apart from the root view that is passed to ViewDataBinding.
     */
    public final LinearLayout rootLayout;
    public final AppCompatTextView tvCount;
    public final AppCompatTextView ivNotOwner;
    public final AppCompatTextView ivShared;
    public final AppCompatTextView tvName;

    /**
     * Each argument is stored unchanged in the field of the same name. Position alone decides
     * which view lands where, because four arguments share AppCompatTextView and two share
     * LinearLayout; arguments passed out of order still compile.
     */
    public AbstractShoppingListBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout dotMenu, ProgressBar pb, LinearLayout rootLayout, AppCompatTextView tvCount,
            AppCompatTextView ivNotOwner, AppCompatTextView ivShared, AppCompatTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.dotMenu = dotMenu;
        this.pb = pb;
        this.rootLayout = rootLayout;
        this.tvCount = tvCount;
        this.ivNotOwner = ivNotOwner;
        this.ivShared = ivShared;
        this.tvName = tvName;
    }
}
