/*
 * Feeds the activity's list of ListItem rows to a recycler view. Each row inflates one tutorial
 * layout and caches its title and two icons in an ItemHolder. On bind it shows the label, a star
 * or a lock, and a click listener that opens the item.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltazo.sifetu_selat.NejatActivity;
import com.jaltazo.sifetu_selat.R;

import recycler.RecyclerAdapter;
import recycler.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that binds the tutorial item list to the UI.
 *
 */
public final class ItemAdapter extends RecyclerAdapter {

    public final NejatActivity activity;
    public final List items;

    public ItemAdapter(NejatActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        this.onBindViewHolder((ItemHolder) holder, position);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler view attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial, parent, false);
        ItemHolder holder = new ItemHolder(view);

        holder.row = view;
        // Views are looked up once per holder here, not on every bind.
        holder.titleView = view.findViewById(R.id.tv_title);
        holder.starIcon = view.findViewById(R.id.iv_star);
        holder.lockIcon = view.findViewById(R.id.iv_lock);
        return holder;
    }

    private void onBindViewHolder(ItemHolder holder, int position) {
        ListItem item = (ListItem) this.items.get(position);
        holder.titleView.setText(item.label);
        holder.starIcon.setImageResource(R.drawable.ic_star);
        holder.lockIcon.setImageResource(R.drawable.ic_lock);

        // Both icons are set on every bind, so a recycled holder keeps no earlier visibility: a
        // seen item shows the star, an unseen one the lock.
        holder.starIcon.setVisibility(item.seen ? View.VISIBLE : View.GONE);
        holder.lockIcon.setVisibility(item.seen ? View.GONE : View.VISIBLE);
        // A new listener is made on each bind, so it captures this item, position and holder
        // rather than those of an earlier use of the recycled row.
        holder.row.setOnClickListener(new ItemClickListener(this, item, position, holder));
    }
}
