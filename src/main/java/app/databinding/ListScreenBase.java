/*
 * Holds the icon, recycler list and empty-state label of a list screen as public final fields, set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBase extends ViewDataBinding {
    public final ImageView iconView;

    public final RecyclerView recyclerList;

    public final AppCompatTextView emptyLabel;

    /**
     * iconView, recyclerList and emptyLabel are stored as given. Subclasses must pass their views
     * in this parameter order.
     */
    public ListScreenBase(Object dataBindingComponent, View root, int localFieldCount,
                             AppCompatTextView titleText, ImageView iconView, RecyclerView recyclerList, Toolbar toolbar, AppCompatTextView emptyLabel) {
        // localFieldCount is handed unchanged to ViewDataBinding. No view is checked, so a null
        // argument stays null in its final field and cannot be replaced later.
        super(dataBindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.recyclerList = recyclerList;
        this.emptyLabel = emptyLabel;
    }

}
