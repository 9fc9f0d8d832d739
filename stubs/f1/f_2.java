package f1;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import review.ReviewInfoData;

/**
 * Stand-in for the store's review service. The store isn't here: it answers with a review to be
 * shown, unless a test's own call says that it was already shown.
 */
public final class f_2 {
    public static boolean alreadyShown;

    private final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    /** The store's review info. */
    public ReviewInfoData a() {
        PendingIntent confirmation = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())), PendingIntent.FLAG_IMMUTABLE);
        return new ReviewInfoData(confirmation, alreadyShown);
    }
}
