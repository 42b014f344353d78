/*
 * Stand-in for EasyHttp (com.hjq.http), which is not served: entry point of the request builder.
 * Each call starts one HTTP request of that method, sent through OkHttp with the client and server
 * set by EasyConfig (see HttpRequest).
 */
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.HttpRequest;

public final class EasyHttp {

    private EasyHttp() {
    }

    public static HttpRequest get(LifecycleOwner owner) {
        return new HttpRequest(owner, "GET");
    }

    public static HttpRequest post(LifecycleOwner owner) {
        return new HttpRequest(owner, "POST");
    }

    public static HttpRequest put(LifecycleOwner owner) {
        return new HttpRequest(owner, "PUT");
    }

    public static HttpRequest delete(LifecycleOwner owner) {
        return new HttpRequest(owner, "DELETE");
    }
}
