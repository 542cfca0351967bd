package com.xm.ark.base.net;

/** Tells a listener, if there is one, how a request ended. */
public class NetRequestNotify {
    public static <T> void success(ICommonRequestListener<T> listener, T data) {
        // A null listener is skipped, so callers may pass none.
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    public static <T> void error(ICommonRequestListener<T> listener, String errMsg) {
        if (listener != null) {
            listener.onFail(errMsg);
        }
    }
}
