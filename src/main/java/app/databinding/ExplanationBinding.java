/*
 * Binds the explanation layout. txtExplanation, button and line get slots 1 to 3, and one library
 * scan fills a 4-slot array. The private constructor passes them to ExplanationBase and keeps slot
 * 0 as the root RelativeLayout. dirtyFlags holds the rebind state shared by invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ExplanationBinding  extends ExplanationBase  {

    public static final SparseIntArray VIEW_ID_MAP;

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.txtExplanation, 1);
        VIEW_ID_MAP.put(R.id.button, 2);
        VIEW_ID_MAP.put(R.id.line, 3);
    }

    public ExplanationBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: three mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private ExplanationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast only to View, so any view type can sit there without a
        // ClassCastException. Slot 2 comes first, into the superclass actionButton parameter.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under the library's dataBinding key, so code holding
        // only the view can get the binding back.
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
            // Any nonzero value counts as pending, whether the initial -1L or the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
