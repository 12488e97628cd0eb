/*
 * Binds the barcode result layout to sixteen typed views. The static table gives each view id a
 * slot from 1 to 16, and the public constructor has the library scan the root view once into a
 * 17-slot array. The private constructor passes those slots to the superclass and keeps slot 0 as
 * the root LinearLayout. dirtyFlags tracks a pending rebind: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class BarcodeResultBinding extends BarcodeResultBase  {

    public static final SparseIntArray VIEW_ID_MAP;

    public final LinearLayout rootLayout;
    /**
     * Starts at -1L, so a pending bind is reported even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.imgBarcode, 1);
        VIEW_ID_MAP.put(R.id.rawValue, 2);
        VIEW_ID_MAP.put(R.id.format, 3);
        VIEW_ID_MAP.put(R.id.valueType, 4);
        VIEW_ID_MAP.put(R.id.title, 5);
        VIEW_ID_MAP.put(R.id.formattedName, 6);
        VIEW_ID_MAP.put(R.id.adress, 7);
        VIEW_ID_MAP.put(R.id.email, 8);
        VIEW_ID_MAP.put(R.id.phones, 9);
        VIEW_ID_MAP.put(R.id.organization, 10);
        VIEW_ID_MAP.put(R.id.urls, 11);
        VIEW_ID_MAP.put(R.id.ssid, 12);
        VIEW_ID_MAP.put(R.id.password, 13);
        VIEW_ID_MAP.put(R.id.type, 14);
        VIEW_ID_MAP.put(R.id.searchOnDatabse, 15);
        VIEW_ID_MAP.put(R.id.searchOnGoogle, 16);
    }

    public BarcodeResultBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen is the sixteen mapped ids plus slot 0 for the root, so a view id added to
        // VIEW_ID_MAP needs this count raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private BarcodeResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the alphabetical order of the view id names, not slot order: adress
        // (slot 7), email (8), format (3), formattedName (6), imgBarcode (1), and so on to
        // valueType (4).
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (ImageView) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be found again from the view.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
