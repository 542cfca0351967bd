package com.xm.ark.base.net;

import android.content.Context;
import android.text.TextUtils;

import unnamed.RequestBuilder;

/** A feature's requests to the SDK's server, whose address is the app's one server setting. */
public abstract class BaseNetController {
    protected final Context mContext;

    public BaseNetController(Context context) {
        // The application context is kept, so controllers hold no activity.
        this.mContext = context.getApplicationContext();
    }

    /** The feature's part of the request paths. */
    public abstract String getFunName();

    /** The server's address, then getFunName() and path, joined with '/' where both sides are present. */
    public String getUrl(String path) {
        StringBuilder url = new StringBuilder(RequestBuilder.getServerUrl());
        for (String part : new String[]{getFunName(), path}) {
            if (!TextUtils.isEmpty(part)) {
                // A slash is added only when missing, and one leading slash is dropped. A base
                // "api/" with "user" and "/info" gives "api/user/info".
                if (url.charAt(url.length() - 1) != '/') {
                    url.append('/');
                }
                url.append(part.startsWith("/") ? part.substring(1) : part);
            }
        }
        return url.toString();
    }

    public NetRequest.Builder requestBuilder() {
        return new NetRequest.Builder(mContext);
    }
}
