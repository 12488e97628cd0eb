// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView), written from the app's calls.
// A vertical list: once an adapter and a layout manager are set, the next layout pass makes one view holder
// per item (of the item's view type, reusing the holder already at that place when the type matches), binds
// it, and stacks the item views top to bottom, spaced by the item decorations' offsets. A notify from the
// adapter makes the next layout pass bind again. Items taller than the view together scroll: a vertical drag
// moves them, within the items' height.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final State state = new State();
    private boolean dataChanged;
    /** The height of the stacked items with the padding, and the state of a drag. */
    private int contentHeight;
    private final int touchSlop;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.observers.remove(this);
        }
        removeAllViews();
        for (ViewHolder holder : holders) {
            holder.position = -1;
        }
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.observers.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        dataChanged();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        dataChanged();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        dataChanged();
    }

    void dataChanged() {
        dataChanged = true;
        requestLayout();
        invalidate();
    }

    /** Makes and binds the holders for the adapter's items; the children are their item views, in order. */
    @SuppressWarnings("unchecked")
    private void bindItems() {
        // Every item gets a view and is bound on each change, even off screen; the library makes
        // and binds views only for the visible items and recycles the rest through a pool.
        int count = adapter == null || layoutManager == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            // A holder of the wrong type is dropped; the library would put it in its
            // RecycledViewPool for reuse.
            if (holder == null || holder.itemViewType != type) {
                ViewHolder created = adapter.onCreateViewHolder(this, type);
                created.itemViewType = type;
                if (holder != null) {
                    holder.position = -1;
                    removeViewAt(i);
                    holders.set(i, created);
                } else {
                    holders.add(created);
                }
                addView(created.itemView, i);
                holder = created;
            }
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holder.offsets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                Rect rect = new Rect();
                decoration.getItemOffsets(rect, holder.itemView, this, state);
                holder.offsets.left += rect.left;
                holder.offsets.top += rect.top;
                holder.offsets.right += rect.right;
                holder.offsets.bottom += rect.bottom;
            }
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1).position = -1;
            removeViewAt(getChildCount() - 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged) {
            dataChanged = false;
            bindItems();
        }
        int width = 0;
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            Rect offsets = holders.get(i).offsets;
            int horizontal = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + offsets.left + offsets.right;
            int childHeightSpec = lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(getChildMeasureSpec(widthMeasureSpec, horizontal, lp.width), childHeightSpec);
            width = Math.max(width, child.getMeasuredWidth() + horizontal);
            height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom;
        }
        contentHeight = height;
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            Rect offsets = holders.get(i).offsets;
            int left = getPaddingLeft() + lp.leftMargin + offsets.left;
            top += lp.topMargin + offsets.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin + offsets.bottom;
        }
        scrollTo(0, getScrollY());
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamps y to 0..maxScroll() and scrolls the whole view; the library's scrollTo only logs
        // a warning that absolute scrolling is not supported, and its scrolling moves the children
        // through the layout manager instead.
        super.scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(contentHeight, getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && Math.abs(event.getY() - lastY) > touchSlop && maxScroll() > 0) {
            dragging = true;
            lastY = event.getY();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (lastY - event.getY()));
        } else if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // Lifting the finger just ends the drag; the library flings on with the release
            // velocity.
            dragging = false;
        }
        lastY = event.getY();
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Called when the adapter is set on a RecyclerView. */
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        /** The items are bound again in their new order. */
        public final void notifyItemMoved(int fromPosition, int toPosition) {
            observable.notifyItemMoved(fromPosition, toPosition);
        }
    }

    /** Tells the RecyclerViews showing an adapter that its items changed. */
    static class AdapterDataObservable {
        final List<RecyclerView> observers = new ArrayList<>();

        void notifyChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(observers)) {
                recyclerView.dataChanged();
            }
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            // A move counts as a full change: all items bind again with no animation, where the
            // library moves the one item, animated by its default item animator.
            notifyChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;
        int position = -1;
        final Rect offsets = new Rect();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        /** The position of the item this holder shows, or -1 if it shows none. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class LayoutManager {
    }

    public static class State {
    }
}
