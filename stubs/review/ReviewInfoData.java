package review;

import android.app.PendingIntent;

/**
 * Stand-in: the store's answer to a review request.
 */
public final class ReviewInfoData {
    /** What the review dialog host starts. */
    public final PendingIntent confirmationIntent;
    public final boolean alreadyShown;

    public ReviewInfoData(PendingIntent confirmationIntent, boolean alreadyShown) {
        this.confirmationIntent = confirmationIntent;
        this.alreadyShown = alreadyShown;
    }
}
