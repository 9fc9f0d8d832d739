package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ViewHolder;

/**
 * ViewHolder for tutorial list items, caching row and icon references.
 *
 */
public final class ItemHolder extends ViewHolder {
    public TextView titleView;
    public ImageView starIcon;
    public ImageView lockIcon;

    /**
     * All view fields stay null until ItemAdapter.onCreateViewHolder assigns them after
     * construction.
     */
    public ItemHolder(View view) {
        super(view);
    }

    public View row;  // The entire row view of one item
}
