package Q0;

import android.view.MenuItem;

/**
 * Stand-in: hears the item tapped in a navigation view.
 */
public interface d {
    boolean onOptionsItemSelected(MenuItem item);
}
