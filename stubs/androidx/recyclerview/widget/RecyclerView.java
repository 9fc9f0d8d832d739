package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.RecyclerAdapter;
import recycler.ViewHolder;

/**
 * Stand-in for the list view: a LinearLayout that, when it measures, shows one row for each item
 * of its adapter not shown yet, made by onCreateViewHolder and bound by onBindViewHolder.
 */
public class RecyclerView extends LinearLayout {
    private RecyclerAdapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setItemAnimator(DefaultItemAnimator animator) {
        setLayoutTransition(animator);
    }

    /** Adds the divider between the rows. */
    public void addItemDecoration(DividerItemDecoration divider) {
        setDividerDrawable(divider.drawable);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public void setAdapter(RecyclerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Makes every item's row at once, and never recycles or rebinds the rows already shown,
        // unlike AndroidX, which binds only the visible rows and reuses them.
        for (int i = getChildCount(); adapter != null && i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams(), true);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
