package app.ui;

/**
 * Encapsulates one row in the tutorial list.
 *
 */
public final class ListItem{
    public String label;
    /**
     * Set true on first tap by ItemClickListener, which also stores it in preferences.
     */
    public boolean seen;
}
