// Stand-in for the news-content SDK's ContentSdk: keeps the app and its ContentParams.
package com.xm.ark.content;

import android.app.Application;

import com.xm.ark.content.base.ContentParams;

public final class ContentSdk {
    private static Application application;
    private static ContentParams params;

    private ContentSdk() {
    }

    public static void init(Application app, ContentParams contentParams) {
        application = app;
        params = contentParams;
    }
}
