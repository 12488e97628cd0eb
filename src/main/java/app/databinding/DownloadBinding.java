/*
 * Binds the download screen layout. Five view ids get slots 1 to 5, and one library scan of the
 * root fills a 6-slot array. The private constructor casts each slot to its view type for
 * DownloadBase and keeps slot 0 as the root RelativeLayout. The constructor ends in invalidateAll,
 * so the first rebind is already scheduled when construction returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class DownloadBinding extends DownloadBase  {

    public static final SparseIntArray VIEW_ID_MAP;

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.btnBack, 2);
        VIEW_ID_MAP.put(R.id.btnDownload, 3);
        VIEW_ID_MAP.put(R.id.guideline, 4);
        VIEW_ID_MAP.put(R.id.guideline2, 5);
    }

    public DownloadBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five mapped ids plus slot 0 for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private DownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnBack (2) comes first, cast to ImageView, so the view behind that id must be an
        // ImageView or this cast throws. btnDownload (3), the guidelines (4, 5) and toolbar (1)
        // follow.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
