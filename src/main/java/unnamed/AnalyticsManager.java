package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * Sensors analytics. init (from attachBaseContext, where the SDK can't start yet) takes the server url of the
 * SdkConfig; start sets the SDK up with it and tracks the install (once per install, by the SDK).
 */
public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();
    private String serverUrl = "";

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        SdkConfig config = ActivityRouter.getConfig();
        // Test mode picks the test server url. With no config or an empty url, serverUrl stays "".
        String url = config == null ? null : (config.testMode ? config.saTestServerUrl : config.saServerUrl);
        serverUrl = TextUtils.isEmpty(url) ? "" : url;
    }

    public void start(Application app) {
        // init must run first, or the SDK starts without the configured server url.
        SensorsDataAPI.startWithConfigOptions(app, new SAConfigOptions(serverUrl));
        SensorsDataAPI.sharedInstance(app).trackAppInstall();
    }
}
