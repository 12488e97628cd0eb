/*
 * Binds a layout whose root is a NestedScrollView. mapBindings collects the root and nine ID'd
 * views, among them an AdView, a SwitchCompat and two RecyclerViews, into a ten-slot array. The
 * private constructor passes the views to AbstractPriceListBinding and keeps the root. It then
 * tags root with this binding and marks it dirty. executeBindings() only clears mDirtyFlags, which
 * hasPendingBindings() tests and invalidateAll() sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class PriceListBinding extends AbstractPriceListBinding {
    public PriceListBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the root at slot 0 plus indices 1 to 9. txtTotalPrice has the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private PriceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 5, 4, 2, 3, 7, 8, 6, 1, 9. The three ImageViews (barcode,
        // btnBack, options) share a type, and so do the two RecyclerViews, so a wrong position
        // among them still compiles.
        super(bindingComponent, root, 0, (AdView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (SwitchCompat) bindings[6], (Toolbar) bindings[1], (AppCompatTextView) bindings[9]);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found from root later through the data binding library's tag ID.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.options, 3);
        sViewsWithIds.put(R.id.barcode, 4);
        sViewsWithIds.put(R.id.adView, 5);
        sViewsWithIds.put(R.id.switchPrice, 6);
        sViewsWithIds.put(R.id.rvCheckList, 7);
        sViewsWithIds.put(R.id.rvPriceList, 8);
        sViewsWithIds.put(R.id.txtTotalPrice, 9);
    }

    public long mDirtyFlags = -1;
    public final NestedScrollView rootLayout;
}
