package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the list's divider: the theme's list divider.
 */
public final class DividerItemDecoration {
    public final Drawable drawable;

    /**
     * Takes no orientation, unlike AndroidX's constructor.
     */
    public DividerItemDecoration(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        this.drawable = array.getDrawable(0);
        array.recycle();
    }
}
