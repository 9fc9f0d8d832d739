package androidx.appcompat.app;

/**
 * Stand-in for the base of the action bars that an activity's delegate keeps.
 */
public abstract class ActionBar {
    /** Releases what the action bar holds when it is replaced; these hold nothing. */
    public void onDestroy() {
    }
}
