package androidx.appcompat.app;

/**
 * Stand-in for the action bar that the window itself supplies, from a theme with an action bar.
 */
public final class WindowDecorActionBar extends ActionBar {
}
