/*
 * Tests the update and review requests NejatActivity makes at start. The AppUpdateManager and
 * ReviewService static fields decide what the store answers. The review test follows the dialog
 * intent into PlayCoreDialogWrapperActivity and reads the flow's task through the
 * ResultReceiverBridge. The update tests check the flow with request code 11, the app closing when
 * an update is cancelled, and the flow starting again on resume.
 */
package com.jaltazo.sifetu_selat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import review.ResultReceiverBridge;
import review.ReviewService;
import update.AppUpdateManager;

/** The in-app update and in-app review that the main screen asks the store for at its start. */
@RunWith(RobolectricTestRunner.class)
public class UpdateReviewTest {

    @After
    public void storeAnswersAsByDefault() {
        // These fields are static and shared by every test, so each test's changes are undone
        // here.
        AppUpdateManager.status = 1;
        AppUpdateManager.immediateAllowed = false;
        ReviewService.alreadyShown = false;
    }

    private static ActivityController<NejatActivity> start() {
        ActivityController<NejatActivity> controller = Robolectric.buildActivity(NejatActivity.class).setup();
        // Idling runs what setup posted, so both requests have been made before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ShadowActivity.IntentSenderRequest updateFlow(ActivityController<NejatActivity> controller) {
        return shadowOf(controller.get()).getLastIntentSenderRequest();
    }

    @Test
    public void theReviewDialogHostStartsAndItsResultCompletesTheFlow() {
        ActivityController<NejatActivity> controller = start();
        NejatActivity activity = controller.get();
        // With the default status 1 no update flow starts, but the review dialog does.
        assertNull(updateFlow(controller));
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertNotNull(dialog.getParcelableExtra("confirmation_intent"));
        assertTrue(dialog.hasExtra("window_flags"));
        ResultReceiverBridge receiver = dialog.getParcelableExtra("result_receiver");
        // Before the host runs, the task's status code is 2 and the task is not complete.
        assertEquals(2, receiver.completionSource.task.status.code);
        assertFalse(receiver.completionSource.task.complete);

        Activity host = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).setup().get();
        // Building the host and idling completes the task successfully, and the host then finishes
        // itself.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(receiver.completionSource.task.isSuccessful());
        assertTrue(host.isFinishing());

        receiver.send(Activity.RESULT_OK, null);
        // A second result on the same receiver makes the posted delivery throw when idled, so the
        // flow takes only one result.
        assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    @Test
    public void aReviewAlreadyShownStartsNoDialog() {
        ReviewService.alreadyShown = true;
        assertNull(shadowOf(start().get()).getNextStartedActivity());
    }

    @Test
    public void anAllowedUpdateStartsTheFlowAndOnlyItsSuccessKeepsTheApp() {
        AppUpdateManager.status = 2;
        AppUpdateManager.immediateAllowed = true;
        ActivityController<NejatActivity> cancelled = start();
        assertEquals(11, updateFlow(cancelled).requestCode);
        // RESULT_CANCELED for request 11 finishes the activity.
        cancelled.get().onActivityResult(11, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.get().isFinishing());

        ActivityController<NejatActivity> updated = start();
        ShadowActivity.IntentSenderRequest flow = updateFlow(updated);
        updated.get().onActivityResult(11, Activity.RESULT_OK, null);
        assertFalse(updated.get().isFinishing());
        updated.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After RESULT_OK and a resume no new flow starts, so the last request is still the same
        // object.
        assertSame(flow, updateFlow(updated));

        AppUpdateManager.immediateAllowed = false;
        // Status 2 without immediateAllowed starts no flow.
        assertNull(updateFlow(start()));
    }

    @Test
    public void anUpdateInProgressStartsAgainOnEachResume() {
        AppUpdateManager.status = 3;
        AppUpdateManager.immediateAllowed = true;
        ActivityController<NejatActivity> controller = start();
        ShadowActivity.IntentSenderRequest first = updateFlow(controller);
        assertEquals(11, first.requestCode);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Status 3 starts a fresh flow on each resume, so the last request is a new object.
        assertNotSame(first, updateFlow(controller));
    }
}
