package androidx.recyclerview.widget;

/**
 * Stand-in for the list's layout: its orientation, 0 horizontal or 1 vertical, as LinearLayout's.
 */
public class LinearLayoutManager {
    public final int orientation;

    /**
     * AndroidX's constructors also take a Context.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
