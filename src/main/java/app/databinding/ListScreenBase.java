package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes an icon, the list view and the empty label as public final fields.
 */
public abstract class ListScreenBase extends ViewDataBinding {
    public final ImageView iconView;

    public final RecyclerView recyclerList;

    public final AppCompatTextView emptyLabel;

    /**
     * imageView, recyclerView and textView are stored as given. Subclasses must pass their views
     * in this parameter order.
     */
    public ListScreenBase(Object dataBindingComponent, View root, int localFieldCount,
                             AppCompatTextView titleText, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView textView) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconView = imageView;
        this.recyclerList = recyclerView;
        this.emptyLabel = textView;
    }

}
