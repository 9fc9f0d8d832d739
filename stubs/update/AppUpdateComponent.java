package update;

/**
 * Stand-in: the update component, whose provider {@link #managerProvider} gives the update manager.
 */
public final class AppUpdateComponent {
    public final AppUpdateManagerProvider managerProvider;

    public AppUpdateComponent(AppUpdateManagerProvider managerProvider) {
        this.managerProvider = managerProvider;
    }
}
