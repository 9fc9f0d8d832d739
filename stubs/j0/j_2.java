package j0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the list's divider: the theme's list divider.
 */
public final class j_2 {
    public final Drawable drawable;

    public j_2(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        this.drawable = array.getDrawable(0);
        array.recycle();
    }
}
