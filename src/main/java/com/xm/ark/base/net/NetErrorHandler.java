package com.xm.ark.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.xm.ark.base.utils.toast.ToastUtils;

/** Shows the user why a request failed (the server's message, or the network error). */
public class NetErrorHandler {
    public static void handleNetError(Context context, VolleyError error) {
        // Errors without a message show nothing, so no empty toast appears.
        if (context == null || error == null || TextUtils.isEmpty(error.getMessage())) {
            return;
        }
        ToastUtils.showSingleToast(context, error.getMessage());
    }
}
