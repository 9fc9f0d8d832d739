package update;

import android.app.Activity;
import android.content.IntentSender;

/**
 * Stand-in: starts the store's update flow for result, with request code 11.
 */
public final class UpdateLauncher {
    public static void launch(InstallState state, Activity activity) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(state.resolve(StateProvider.current()).getIntentSender(), 11, null, 0, 0, 0);
    }
}
