package com.xm.ark.base.net;

/** The result of a request to the server. */
public interface ICommonRequestListener<T> {
    void onSuccess(T data);

    /**
     * Only a message is passed, with no code, and it may be null.
     */
    void onFail(String errMsg);
}
