package com.obraren.tool.network.response;

/** The answer to a request: the parsed data, or the server's code and message. */
public interface IResponse<T> {
    void onSuccess(T response);

    /**
     * The code is a String, so compare it with equals, not ==.
     */
    void onFailure(String code, String msg);
}
