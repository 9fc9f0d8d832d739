package review;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the store's review service. The store isn't here: it answers with a review to be
 * shown, unless a test's own call says that it was already shown.
 */
public final class ReviewService {
    public static boolean alreadyShown;

    private final Context context;

    public ReviewService(Context context) {
        this.context = context;
    }

    /** The store's review info. */
    public ReviewInfoData getReviewInfo() {
        PendingIntent confirmation = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())), PendingIntent.FLAG_IMMUTABLE);
        return new ReviewInfoData(confirmation, alreadyShown);
    }
}
