package b1;

/**
 * Stand-in: holds the shared update component.
 */
public final class b_2 {
    public static d a;
}
