// Stand-in for the news-content SDK's ContentSdk: records the app and its ContentParams.
package com.xm.ark.content;

import android.app.Application;

import com.xm.ark.content.base.ContentParams;

public final class ContentSdk {
    private static Application application;
    private static ContentParams params;
    private static boolean inited;

    private ContentSdk() {
    }

    public static void init(Application app, ContentParams contentParams) {
        application = app;
        params = contentParams;
        inited = true;
    }

    public static boolean isInited() {
        return inited;
    }

    public static ContentParams getParams() {
        return params;
    }
}
