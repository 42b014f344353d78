/*
 * Stand-in for EasyHttp (com.hjq.http), which is not served: the server that requests go to when no
 * .server(url) is given. getHost() is read at request time; getType() picks form or JSON bodies.
 */
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {

    String getHost();

    String getPath();

    BodyType getType();
}
