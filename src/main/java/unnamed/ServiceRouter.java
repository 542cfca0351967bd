package unnamed;

/** The services that one module offers another. */
public final class ServiceRouter {
    private static final ServiceRouter INSTANCE = new ServiceRouter();
    /**
     * Created together with the router, so every caller gets the same service.
     */
    private final LaunchModuleService launchModuleService = new LaunchModuleService();

    public static ServiceRouter getInstance() {
        return INSTANCE;
    }

    public LaunchModuleService getLaunchModuleService() {
        return launchModuleService;
    }

    /** The launch module: whether the app is up in front of the user. */
    public static final class LaunchModuleService {
        public void checkLaunchState(LaunchStateCallback callback) {
            // Answers at once, on the caller's thread, with the current foreground state.
            callback.onResult(AppState.getInstance().getAppStatus().isForeground());
        }
    }

    public interface LaunchStateCallback {
        void onResult(boolean isLaunched);
    }
}
