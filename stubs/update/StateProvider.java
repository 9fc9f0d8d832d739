package update;

/**
 * Stand-in: the update type that the app asks for.
 */
public final class StateProvider {
    /** The immediate type. */
    public static int current() {
        return 1;
    }
}
