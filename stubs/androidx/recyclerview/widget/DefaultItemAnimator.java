package androidx.recyclerview.widget;

import android.animation.LayoutTransition;

/**
 * Stand-in for the list's item animator: the framework's layout transition, which animates rows
 * as they are added.
 */
public final class DefaultItemAnimator extends LayoutTransition {
}
