package recycler;

import android.view.View;

/**
 * Stand-in for a list row's holder: the row's view.
 */
public class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
