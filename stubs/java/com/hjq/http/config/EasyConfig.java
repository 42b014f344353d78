/*
 * Stand-in for EasyHttp (com.hjq.http), which is not served: the global configuration, set once with
 * EasyConfig.with(okHttpClient).setServer(server).into(). Requests use this OkHttpClient and, unless
 * they name a server themselves, this IRequestServer.
 */
package com.hjq.http.config;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("EasyConfig.with(client).setServer(server).into() was not called");
        }
        return sConfig;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    /** Makes this the configuration all later requests use. */
    public void into() {
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }
}
