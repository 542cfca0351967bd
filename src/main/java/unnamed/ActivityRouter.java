package unnamed;

import android.app.Application;

/** Knows the app's entry screens from the SdkConfig given at start. */
public final class ActivityRouter {
    private static Application application;
    private static SdkConfig config;

    /**
     * Must run before getConfig is read; until then the config is null.
     */
    public static void init(Application app, SdkConfig sdkConfig) {
        application = app;
        config = sdkConfig;
    }

    public static SdkConfig getConfig() {
        return config;
    }
}
