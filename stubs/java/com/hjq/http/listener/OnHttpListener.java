/*
 * Stand-in for EasyHttp (com.hjq.http), which is not served: the result callback. The JSON answer is
 * parsed with Gson into the type argument T of the implementing class; both methods run on the
 * Android main thread.
 */
package com.hjq.http.listener;

public interface OnHttpListener<T> {

    void onSucceed(T result);

    void onFail(Exception e);
}
