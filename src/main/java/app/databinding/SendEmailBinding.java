/*
 * Binds the send email screen. Five view ids get slots 1 to 5, and one library scan fills a 6-slot
 * array. The private constructor casts slots 1 to 5 for AbstractHomeBinding and keeps slot 0 as
 * the root RelativeLayout. Rebind state is one flags field, set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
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

public class SendEmailBinding extends AbstractHomeBinding  {

    public static final SparseIntArray VIEW_ID_MAP;

    public final RelativeLayout rootLayout;
    /**
     * Initial -1L is nonzero, so the binding counts as pending from creation.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.btnBack, 2);
        VIEW_ID_MAP.put(R.id.btnSendEmail, 3);
        VIEW_ID_MAP.put(R.id.guideline, 4);
        VIEW_ID_MAP.put(R.id.guideline2, 5);
    }

    public SendEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, VIEW_ID_MAP));
    }

    // Receives the views found by mapping the layout once.
    private SendEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the id names alphabetically: btnBack (2) as ImageView, btnSendEmail (3),
        // guideline (4), guideline2 (5), then toolbar (1).
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's plain tag after the views have been read; the keyed binding tag
        // on the next line is stored separately.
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
