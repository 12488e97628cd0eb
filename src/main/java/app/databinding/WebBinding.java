/*
 * Binds the web page layout: four ids take slots 1 to 4, and the root RelativeLayout takes slot 0
 * of the 5-slot array that mapBindings returns. The private constructor casts the slots into the
 * base fields and rootLayout, tags the root view with this binding and calls invalidateAll(). The
 * lock-guarded flag that call sets stays non-zero until executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class WebBinding extends WebBaseBinding {

    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.toolbar, 1);
        idIndexMap.put(R.id.btnBack, 2);
        idIndexMap.put(R.id.progressbar, 3);
        idIndexMap.put(R.id.webview, 4);
    }

    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public WebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, idIndexMap));
    }

    // Receives the views mapped by index from idIndexMap
    private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order back button, progress bar, toolbar, WebView, which is
        // slots 2, 3, 1 and 4.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ProgressBar) bindings[3],
                (Toolbar) bindings[1], (WebView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    /**
     * Each call resets the flag to 1L, so hasPendingBindings() returns true until the next
     * executeBindings().
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
