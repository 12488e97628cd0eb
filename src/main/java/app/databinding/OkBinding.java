package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class OkBinding extends AbstractOkBinding {
    public OkBinding(b.l.d_2 bindingComponent, View root) {
        // 2 slots: the root layout at 0 and btnOk at 1.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private OkBinding(b.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keyed tag under the dataBinding id. The plain tag on rootLayout was cleared just before
        // and is a separate slot.
        root.setTag(b.l.g.a_2.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks the binding dirty, then calls d() once the lock is released.
     */
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        d();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnOk, 1);
    }

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
}
