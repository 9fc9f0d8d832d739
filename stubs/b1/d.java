package b1;

import X.p_2;

/**
 * Stand-in: the update component, whose provider {@link #g} gives the update manager.
 */
public final class d {
    public final p_2 g;

    public d(p_2 g) {
        this.g = g;
    }
}
