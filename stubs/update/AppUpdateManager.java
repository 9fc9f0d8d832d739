package update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import tasks.ReviewTask;

/**
 * Stand-in for the store's update manager. The store isn't here: it answers that no update is
 * available, unless a test's own call sets another answer.
 */
public final class AppUpdateManager {
    /** The store's answer: 1 no update, 2 an update available, 3 an update in progress. */
    public static int status = 1;
    /** Whether the store allows the immediate flow of that update. */
    public static boolean immediateAllowed;

    private final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** The task of the store's update info. */
    public ReviewTask getAppUpdateInfo() {
        PendingIntent flow = immediateAllowed ? PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())), PendingIntent.FLAG_IMMUTABLE) : null;
        ReviewTask task = new ReviewTask();
        task.setResult(new InstallState(status, flow));
        return task;
    }
}
