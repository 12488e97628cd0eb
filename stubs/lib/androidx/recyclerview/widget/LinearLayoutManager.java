// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView): the vertical list
// layout; the RecyclerView stand-in stacks its item views top to bottom once a layout manager is set.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Positions nothing; the library's manager lays out and recycles the children itself.
     */
    public LinearLayoutManager(Context context) {
    }
}
