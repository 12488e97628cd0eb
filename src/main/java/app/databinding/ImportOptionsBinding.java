/*
 * Binds the import options layout. Ten view ids get slots 1 to 10, and a single library scan of
 * the root fills an 11-slot array. The private constructor casts each slot for ImportOptionsBase
 * and keeps slot 0 as the root RelativeLayout. invalidateAll at the end of construction marks the
 * binding dirty and schedules a rebind, and executeBindings then clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ImportOptionsBinding extends ImportOptionsBase {

    public static final SparseIntArray VIEW_ID_MAP;

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();

        VIEW_ID_MAP.put(R.id.toolbar, 1);

        VIEW_ID_MAP.put(R.id.btnBack, 2);

        VIEW_ID_MAP.put(R.id.actionBarTitle, 3);

        VIEW_ID_MAP.put(R.id.txtNoteImport, 4);

        VIEW_ID_MAP.put(R.id.radioGroup, 5);

        VIEW_ID_MAP.put(R.id.rbDrive, 6);

        VIEW_ID_MAP.put(R.id.rbExternal, 7);

        VIEW_ID_MAP.put(R.id.btn, 8);

        VIEW_ID_MAP.put(R.id.guideline, 9);

        VIEW_ID_MAP.put(R.id.guideline2, 10);

    }

    public ImportOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ten mapped ids plus slot 0. The largest table value, 10, must stay below
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private ImportOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically, which is why the slot numbers jump around:
        // actionBarTitle (3), btn (8), btnBack (2), guideline (9), guideline2 (10), radioGroup
        // (5), rbDrive (6), rbExternal (7), toolbar (1), txtNoteImport (4).
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (ImageView) bindings[2]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (RadioGroup) bindings[5]
                , (AppCompatRadioButton) bindings[6]
                , (AppCompatRadioButton) bindings[7]
                , (Toolbar) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Held under the same lock that invalidateAll uses, so a clear and a set cannot
        // interleave.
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
