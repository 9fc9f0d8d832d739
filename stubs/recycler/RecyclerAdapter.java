package recycler;

import android.view.ViewGroup;

/**
 * Stand-in for the list adapter: the number of items, and how a row is made and bound.
 */
public abstract class RecyclerAdapter {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
