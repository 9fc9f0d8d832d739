package X;

import android.content.Context;

import b1.e_2;

/**
 * Stand-in: provides the store's update manager (kind 1, the one kind that is asked for).
 */
public final class p_2 {
    public final Context context;

    public p_2(Context context, int kind) {
        this.context = context;
    }

    public Object a() {
        return new e_2(context);
    }
}
