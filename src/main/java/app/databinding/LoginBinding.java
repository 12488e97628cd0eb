/*
 * Binds the login layout. mapBindings gathers the root RelativeLayout and fifteen ID'd views,
 * including the Facebook LoginButton and Google SignInButton, into a sixteen-slot array. The
 * private constructor casts each slot into AbstractLoginBinding's parameter order, keeps the root,
 * tags root with this binding and marks it dirty. executeBindings() binds no values and only
 * clears mDirtyFlags. invalidateAll() sets the flag to 1, and hasPendingBindings() tests it for
 * nonzero, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.tabs.TabLayout;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class LoginBinding extends AbstractLoginBinding {
    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is slot 0 for the root plus indices 1 to 15. txtStatus at 15 is the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 9 (btnLogin) is passed second and becomes loginButton, while slot 8
        // (btnRecoverPassword) is passed third and becomes recoverPasswordButton. A view whose
        // class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (LoginButton) bindings[14], (SignInButton) bindings[12], (Guideline) bindings[10], (Guideline) bindings[11], (LinearLayout) bindings[3], (LinearLayout) bindings[13], (TabLayout) bindings[4], (Toolbar) bindings[1], (AppCompatTextView) bindings[15]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain view tag, which mapBindings reads from layout-tagged views to pick
        // their slot.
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
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.edtPassword, 6);
        sViewsWithIds.put(R.id.edtREPassword, 7);
        sViewsWithIds.put(R.id.btnRecoverPassword, 8);
        sViewsWithIds.put(R.id.btnLogin, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.googleSign, 12);
        sViewsWithIds.put(R.id.socialLogin, 13);
        sViewsWithIds.put(R.id.fbLogin, 14);
        sViewsWithIds.put(R.id.txtStatus, 15);
    }

    /**
     * Field initializers run after super(...) returns, so -1 is set before the constructor body,
     * where invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
}
