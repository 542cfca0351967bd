// Stand-in for the ad SDK's SceneAdSdk: records the app and its SceneAdParams, then runs the init callback.
package com.xm.ark.adcore.core;

import android.app.Application;

public final class SceneAdSdk {
    private static Application application;
    private static SceneAdParams params;
    private static boolean inited;

    private SceneAdSdk() {
    }

    public static void init(Application app, SceneAdParams sceneAdParams) {
        application = app;
        params = sceneAdParams;
        inited = true;
        if (sceneAdParams == null) {
            return;
        }
        Runnable callback = sceneAdParams.getInitCallback();
        if (callback != null) {
            callback.run();
        }
        SceneAdParams.ILogListener logListener = sceneAdParams.getLogListener();
        if (logListener != null) {
            // Always reports a successful start, whatever the params hold.
            logListener.onLog(true, "init");
        }
    }

    public static boolean isInited() {
        return inited;
    }

    public static SceneAdParams getParams() {
        return params;
    }
}
