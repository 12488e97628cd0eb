/*
 * Binds the main screen layout through a 25-entry id table, so mapBindings fills a 26-slot array
 * with slot 0 holding the root ConstraintLayout. The private constructor casts each slot to the
 * type of the matching MainBaseBinding constructor parameter, then tags the root view with this
 * binding and marks all bindings dirty. One long dirty flag, guarded by the instance lock, is set
 * by invalidateAll(), cleared by executeBindings() and read by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.gotev.speech.ui.SpeechProgressView;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class MainScreenBinding extends MainBaseBinding {

    /**
     * Slot numbers do not follow the base constructor's parameter order, so each cast in the
     * private constructor must use the number given here. For example, R.id.btnMic is 16 and
     * reaches the btnMic argument as bindings[16].
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.toolbar, 1);
        idIndexMap.put(R.id.btnBack, 2);
        idIndexMap.put(R.id.abTitle, 3);
        idIndexMap.put(R.id.mainEdtText, 4);
        idIndexMap.put(R.id.llProgress, 5);
        idIndexMap.put(R.id.stt, 6);
        idIndexMap.put(R.id.example, 7);
        idIndexMap.put(R.id.edtItem, 8);
        idIndexMap.put(R.id.edtQuantity, 9);
        idIndexMap.put(R.id.btnItemMic, 10);
        idIndexMap.put(R.id.btnSplit, 11);
        idIndexMap.put(R.id.btnUnite, 12);
        idIndexMap.put(R.id.txtItemName, 13);
        idIndexMap.put(R.id.txtQuantity, 14);
        idIndexMap.put(R.id.recyclerView, 15);
        idIndexMap.put(R.id.btnMic, 16);
        idIndexMap.put(R.id.txtClick, 17);
        idIndexMap.put(R.id.guideline3, 18);
        idIndexMap.put(R.id.btnClear, 19);
        idIndexMap.put(R.id.btnCreate, 20);
        idIndexMap.put(R.id.guideline4, 21);
        idIndexMap.put(R.id.guideline5, 22);
        idIndexMap.put(R.id.guideline6, 23);
        idIndexMap.put(R.id.guideline7, 24);
        idIndexMap.put(R.id.guideline8, 25);
    }

    /**
     * A binding returned by either constructor starts at 1L, because invalidateAll() overwrites
     * this value.
     */
    public long dirtyFlags = -1L;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, idIndexMap));
    }

    // Receives the views mapped by index from idIndexMap
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as rootLayout and slot 6 (id stt) as the SpeechProgressView. The six
        // Guideline slots, 18 and 21 to 25, fill the guideline parameters in order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (ImageView) bindings[2],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20], (ImageView) bindings[10],
                (ImageView) bindings[16], (ImageView) bindings[11], (ImageView) bindings[12],
                (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[9], (LinearLayout) bindings[7],
                (Guideline) bindings[18], (Guideline) bindings[21], (Guideline) bindings[22],
                (Guideline) bindings[23], (Guideline) bindings[24], (Guideline) bindings[25],
                (LinearLayout) bindings[5], (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[4],
                (RecyclerView) bindings[15], (SpeechProgressView) bindings[6], (Toolbar) bindings[1],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14]);
        this.rootLayout.setTag(null);
        // Stores this binding under the data-binding tag key on the root view, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
