package unnamed;

/** Whether the app is in the foreground; ActivityTracker keeps it up to date. */
public final class AppState {
    private static final AppState INSTANCE = new AppState();
    private final AppStatus appStatus = new AppStatus();

    public static AppState getInstance() {
        return INSTANCE;
    }

    public AppStatus getAppStatus() {
        return appStatus;
    }

    public static final class AppStatus {
        /**
         * volatile so a write on one thread is seen by readers on others.
         */
        private volatile boolean foreground;

        public boolean isForeground() {
            return foreground;
        }

        /**
         * Package-private, so only this package changes it.
         */
        void setForeground(boolean foreground) {
            this.foreground = foreground;
        }
    }
}
