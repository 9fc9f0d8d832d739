/*
 * Holds one of two backends, chosen by constructor: the preferences file with one editor, or the
 * review service with a main-thread handler. The other backend's fields stay null. So get needs
 * the first constructor and requestReviewFlow needs the second, and calling either on the wrong
 * kind throws a NullPointerException.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import review.ReviewService;
import tasks.ReviewTask;

/**
 * The app's store: either a preferences file with its one editor, or the client of the store's
 * review service.
 */
public final class SettingsStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final ReviewService service;
    /** The main thread's handler, on which the review dialog's result arrives. */
    public final Handler handler;

    public SettingsStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The editor is created once and shared, so edits from every caller collect in this same
        // editor until it is committed or applied.
        this.editor = preferences.edit();
        this.service = null;
        this.handler = null;
    }

    public SettingsStore(ReviewService service) {
        this.preferences = null;
        this.editor = null;
        this.service = service;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** The stored value of a key, by type code: 1 an int (default 0), 5 a boolean (default false). */
    public Object get(int type, String key) {
        // Any other code throws. For example, get(2, key) raises IllegalArgumentException instead
        // of returning null.
        switch (type) {
            case 1:
                return preferences.getInt(key, 0);
            case 5:
                return preferences.getBoolean(key, false);
            default:
                throw new IllegalArgumentException("Unknown type code " + type);
        }
    }

    /** Asks the store for a review flow: the task of its ReviewInfoData. */
    public ReviewTask requestReviewFlow() {
        ReviewTask task = new ReviewTask();
        // The result is set before the task is returned, so the caller gets a task that already
        // holds the service's answer.
        task.setResult(service.getReviewInfo());
        return task;
    }
}
