package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ContainerBinding2 extends AbstractContainerBinding {
    public ContainerBinding2(b.l.d_2 bindingComponent, View root) {
        // Only the root is looked up, so the array has one slot and sViewsWithIds stays null.
        // rootLayout is set by the superclass before setTag below uses it.
        super(bindingComponent, root, 0, (LinearLayout) ViewDataBinding.a(bindingComponent, root, 1, sViewsWithIds)[0]);
        this.rootLayout.setTag(null);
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

    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        d();
    }

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;
}
