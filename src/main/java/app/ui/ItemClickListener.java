/*
 * Opens the Tut screen for a tapped list item, passing its position and type 2 as extras. The
 * first tap on an unseen item also raises the activity's seen counter and saves a per-item flag
 * and the new total to shared preferences. It then swaps the row's lock icon for the star.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.jaltazo.sifetu_selat.NejatActivity;
import com.jaltazo.sifetu_selat.R;
import com.jaltazo.sifetu_selat.Tut;

/**
 * Handles tap events on list items to open the tutorial at the correct page.
 *
 */
public final class ItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final ListItem item;
    public final int position;
    public final ItemHolder holder;

    public ItemClickListener(ItemAdapter adapter, ListItem item, int position, ItemHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    // An unseen item is marked as seen and stored before the tutorial opens.
    @Override
    public final void onClick(View v) {
        NejatActivity activity = adapter.activity;
        Intent intent;
        if (item.seen) {
            intent = new Intent(activity, Tut.class);
        } else {
            // Counted only on the first open, so checkedCount tracks how many items have been
            // seen.
            activity.checkedCount++;
            item.seen = true;
            // The per-item key is the resource string, an underscore and the position, e.g.
            // position 3 gives "<key>_3"; the total uses the bare string.
            String key = activity.getResources().getString(R.string.check_index_key) + "_" + position;
            SharedPreferences.Editor editor = activity.preferences.editor;
            editor.putBoolean(key, true);
            editor.commit();

            String totalKey = activity.getResources().getString(R.string.check_index_key);
            int totalValue = activity.checkedCount;
            editor = activity.preferences.editor;
            editor.putInt(totalKey, totalValue);
            editor.commit();

            // Icons are updated directly here, as the adapter is not asked to rebind the row.
            holder.starIcon.setVisibility(View.VISIBLE);
            holder.lockIcon.setVisibility(View.GONE);
            intent = new Intent(activity, Tut.class);
        }
        activity.startActivity(intent.putExtra("uri", position).putExtra("type", 2));
    }
}
