// Stand-in for the data-binding runtime's DataBindingUtil under its obfuscated name (b.l.e_2):
// a(inflater, id, parent, attach) = inflate, a(activity, id) = setContentView.
package b.l;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class e_2 extends androidx.databinding.DataBindingUtil {
    protected e_2() {
    }

    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }
}
