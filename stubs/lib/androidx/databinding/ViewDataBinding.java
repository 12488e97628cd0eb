// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime), not the library; written from
// the bindings' calls. It maps a layout's views into the slots a binding reads (mapBindings), keeps the root
// (getRoot()) and runs pending bindings once after a rebind is requested. A binding implements
// executeBindings(), hasPendingBindings() and invalidateAll().
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The layout's root view. */
    private final View mRoot;

    private boolean rebindPosted;

    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            rebindPosted = false;
            if (hasPendingBindings()) {
                executeBindings();
            }
        }
    };

    /**
     * bindingComponent and localFieldCount are ignored; the library keeps both, making that many
     * field observers.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Runs the pending bindings once the root's message queue gets to it (after it is attached). */
    protected void requestRebind() {
        if (!rebindPosted) {
            rebindPosted = true;
            // Posts to the root view; the library uses a Choreographer frame callback.
            mRoot.post(rebind);
        }
    }

    /**
     * Returns count slots: the root goes to the slot its tag "layout/<name>_<n>" names,
     * every view below it whose id viewsWithIds maps goes to that slot, the rest stay null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count, SparseIntArray viewsWithIds) {
        Object[] views = new Object[count];
        Object tag = root.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            String name = (String) tag;
            int index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
            if (index < count) {
                views[index] = root;
            }
        }
        // Only ids are matched; the library also maps views tagged binding_<n> and included
        // layouts.
        if (viewsWithIds != null && root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, views, viewsWithIds);
        }
        return views;
    }

    private static void mapChildren(ViewGroup group, Object[] views, SparseIntArray viewsWithIds) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < views.length && views[index] == null) {
                    views[index] = child;
                }
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, views, viewsWithIds);
            }
        }
    }
}
