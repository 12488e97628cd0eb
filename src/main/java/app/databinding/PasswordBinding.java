/*
 * Binds the password-change layout. mapBindings gathers the root RelativeLayout and nine ID'd
 * views into a ten-slot array. The private constructor casts them into AbstractPasswordBinding's
 * parameter order, keeps the root, tags root with this binding and marks it dirty.
 * executeBindings() binds nothing and only clears mDirtyFlags, and invalidateAll() sets the flag
 * to 1 and requests a rebind. hasPendingBindings() reports a nonzero value. All three take the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class PasswordBinding extends AbstractPasswordBinding {
    public PasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the root at slot 0 plus indices 1 to 9. guideline2 has the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 6 (btnChangePassword) is passed second and becomes
        // changePasswordButton, while slot 7 (txtNote) is passed last and becomes noteText. The
        // three edits keep index order 3, 4, 5.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5], (Guideline) bindings[8], (Guideline) bindings[9], (Toolbar) bindings[1], (AppCompatTextView) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain view tag that mapBindings read to place the root at slot 0.
        this.rootLayout.setTag(null);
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

    /**
     * Sets a single dirty bit under the lock, then calls requestRebind() outside it.
     */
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
        sViewsWithIds.put(R.id.edtCode, 3);
        sViewsWithIds.put(R.id.edtPassword, 4);
        sViewsWithIds.put(R.id.edtREPassword, 5);
        sViewsWithIds.put(R.id.btnChangePassword, 6);
        sViewsWithIds.put(R.id.txtNote, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
    }

    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
}
