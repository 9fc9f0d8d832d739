package update;

/**
 * Stand-in: holds the shared update component.
 */
public final class AppUpdateComponentHolder {
    public static AppUpdateComponent component;
}
