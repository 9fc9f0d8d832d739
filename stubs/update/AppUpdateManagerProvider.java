package update;

import android.content.Context;

/**
 * Stand-in: provides the store's update manager (kind 1, the one kind that is asked for).
 */
public final class AppUpdateManagerProvider {
    public final Context context;

    public AppUpdateManagerProvider(Context context, int kind) {
        this.context = context;
    }

    public Object get() {
        return new AppUpdateManager(context);
    }
}
