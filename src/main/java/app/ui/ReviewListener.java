package app.ui;

import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.jaltazo.sifetu_selat.NejatActivity;

import listeners.StatusCode;
import review.ResultReceiverBridge;
import review.ReviewInfoData;
import storage.SettingsStore;
import tasks.OnCompleteListener;
import tasks.ReviewTask;
import tasks.TaskCompletionSource;
import update.InstallState;
import update.StateProvider;
import update.UpdateLauncher;

/**
 * Handles in-app update states and the in-app review flow for NejatActivity.
 *
 */
public final class ReviewListener implements OnCompleteListener {

    /**
     * 0 launches an update on status 3; any other value launches on status 2 only when resolve
     * returns non-null.
     */
    public final int kind;
    public final NejatActivity activity;

    public ReviewListener(NejatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Throws ClassCastException unless result is an InstallState; launch failures are printed, not
     * rethrown.
     */
    public void handleResult(Object result) {
        InstallState parcel = (InstallState) result;
        switch (kind) {
            case 0:
                if (parcel.status == 3) {
                    try {
                        // getClass() works as a null check, so a null appUpdateManager throws before
                        // launch.
                        activity.appUpdateManager.getClass();
                        UpdateLauncher.launch(parcel, activity);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                if (parcel.status == 2
                        && parcel.resolve(StateProvider.current()) != null) {
                    try {
                        activity.appUpdateManager.getClass();
                        UpdateLauncher.launch(parcel, activity);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    @Override
    public void onComplete(ReviewTask task) {
        if (task.isSuccessful()) {
            ReviewInfoData data = (ReviewInfoData) task.getResult();
            SettingsStore reviewClient = activity.reviewClient;
            // Same null check: a null reviewClient throws here before its handler is used.
            reviewClient.getClass();
            ReviewTask quest;
            // When already shown, a task completed at once is used, so the status is still set
            // with no dialog.
            if (data.alreadyShown) {
                quest = new ReviewTask();
                synchronized (quest.lock) {
                    // Completion happens under the lock so complete and exception change together,
                    // and a second completion is refused.
                    quest.checkNotComplete();
                    quest.complete = true;
                    quest.exception = null;
                }
                quest.listener.onComplete(quest);
            } else {
                Intent reviewIntent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                reviewIntent.putExtra("confirmation_intent", data.confirmationIntent);
                // Forwards the current system UI visibility flags to the dialog activity.
                reviewIntent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource completionSource = new TaskCompletionSource();
                // The receiver is bound to completionSource, whose task becomes quest below.
                ResultReceiverBridge resultReceiver = new ResultReceiverBridge(reviewClient.handler, completionSource);
                reviewIntent.putExtra("result_receiver", resultReceiver);
                activity.startActivity(reviewIntent);
                quest = completionSource.task;
            }
            // Status 2 is set on both paths; an unsuccessful task sets nothing.
            quest.setStatus(new StatusCode(2));
        }
    }
}
