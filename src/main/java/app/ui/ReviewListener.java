/*
 * Serves as the completion listener for two flows in NejatActivity. handleResult receives an
 * InstallState and, depending on kind and the reported status, launches the update flow through
 * UpdateLauncher. onComplete takes a finished review-info request. If the review was already
 * shown, it completes a task at once; otherwise it starts the Play Core dialog activity with a
 * result receiver, and the receiver's task becomes the flow.
 */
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
     * Selects the update rule in handleResult: 0 launches on status 3, and any other value
     * launches on status 2 when resolve against the current state provider returns non-null.
     */
    public final int kind;
    public final NejatActivity activity;

    public ReviewListener(NejatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public void handleResult(Object result) {
        InstallState updateInfo = (InstallState) result;
        switch (kind) {
            case 0:
                if (updateInfo.status == 3) {
                    try {
                        // getClass() works as a null check, so a null appUpdateManager throws
                        // before launch.
                        activity.appUpdateManager.getClass();
                        UpdateLauncher.launch(updateInfo, activity);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                // Both conditions must hold; by short-circuit, resolve is called only when status
                // is 2.
                if (updateInfo.status == 2
                        && updateInfo.resolve(StateProvider.current()) != null) {
                    try {
                        activity.appUpdateManager.getClass();
                        UpdateLauncher.launch(updateInfo, activity);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    @Override
    public void onComplete(ReviewTask task) {
        // A failed request does nothing, so no review is shown.
        if (task.isSuccessful()) {
            ReviewInfoData reviewInfo = (ReviewInfoData) task.getResult();
            SettingsStore reviewClient = activity.reviewClient;
            // Same null check: a null reviewClient throws here before its handler is used.
            reviewClient.getClass();
            ReviewTask reviewFlow;
            if (reviewInfo.alreadyShown) {
                reviewFlow = new ReviewTask();
                // Completion is recorded under the task's lock, and its listener is then called
                // directly on this thread rather than queued.
                synchronized (reviewFlow.lock) {
                    reviewFlow.checkNotComplete();
                    reviewFlow.complete = true;
                    reviewFlow.exception = null;
                }
                reviewFlow.listener.onComplete(reviewFlow);
            } else {
                Intent reviewIntent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                reviewIntent.putExtra("confirmation_intent", reviewInfo.confirmationIntent);
                reviewIntent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource completionSource = new TaskCompletionSource();
                // The receiver is bound to completionSource, whose task becomes reviewFlow below.
                ResultReceiverBridge resultReceiver = new ResultReceiverBridge(reviewClient.handler, completionSource);
                reviewIntent.putExtra("result_receiver", resultReceiver);
                activity.startActivity(reviewIntent);
                reviewFlow = completionSource.task;
            }
            // Runs for both branches, on the already-completed task or on the pending one.
            reviewFlow.setStatus(new StatusCode(2));
        }
    }
}
