package j0;

import android.animation.LayoutTransition;

/**
 * Stand-in for the list's item animator: the framework's layout transition, which animates rows
 * as they are added.
 */
public final class i_2 extends LayoutTransition {
}
