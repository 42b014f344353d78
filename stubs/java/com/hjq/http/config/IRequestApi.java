/*
 * Stand-in for EasyHttp (com.hjq.http), which is not served: a request description. getApi() is the
 * path appended to the server's host and path; the implementing object's non-static fields are the
 * request parameters.
 */
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
