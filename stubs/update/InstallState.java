package update;

import android.app.PendingIntent;

/**
 * Stand-in: the store's answer on an update of the app.
 */
public final class InstallState {
    /** 1 no update, 2 an update available, 3 an update in progress. */
    public final int status;
    private final PendingIntent immediateFlow;

    public InstallState(int status, PendingIntent immediateFlow) {
        this.status = status;
        this.immediateFlow = immediateFlow;
    }

    /** The store's flow for an update of that type, or null where that type isn't allowed. */
    public PendingIntent resolve(int type) {
        return type == StateProvider.current() ? immediateFlow : null;
    }
}
