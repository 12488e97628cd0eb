// Stand-in for AndroidX PopupMenu (androidx.appcompat) under its real name. Not the library: the
// members are in b.b.q.m0.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import b.b.q.m0;

public class PopupMenu extends m0 {
    public interface OnMenuItemClickListener extends m0.b_2 {
    }

    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
