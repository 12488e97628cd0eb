// Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime): makes the binding for an
// inflated layout; a mapper answers null for a layout it does not know, and names the mappers to ask next.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The library's mapper also declares getLayoutId and convertBrIdToString; this one has neither.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
