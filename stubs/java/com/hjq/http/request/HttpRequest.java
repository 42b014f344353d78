/*
 * Stand-in for EasyHttp (com.hjq.http), which is not served: one request being built and sent.
 * URL = host + path + api.getApi(), where host and path come from EasyConfig's IRequestServer (read
 * when request() is called) or the host is the url given to server(url). The api object's non-static,
 * non-null fields (its superclasses' too) are the parameters: the query string for GET and DELETE,
 * the body for POST and PUT (form-encoded, multipart when a field holds a File, or a JSON object when
 * the server's type is JSON); a json(...) string replaces that body. OkHttp runs the call off the main
 * thread; the answer is parsed with Gson into the listener's type argument and onSucceed / onFail
 * (HTTP error status, I/O error, parse failure) are posted to the Android main thread.
 * An https URL on this machine (127.x, ::1, localhost) is sent trusting the certificate the server
 * shows (the back end's stand-in signs its own); every other URL uses the client as configured.
 * The LifecycleOwner is taken as the callers pass it and not otherwise used.
 */
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String mMethod;
    private String mServerUrl;
    private IRequestApi mApi;
    private String mJson;

    public HttpRequest(LifecycleOwner owner, String method) {
        mMethod = method;
    }

    /** Sends this request to the given host instead of the configured server. */
    public HttpRequest server(String url) {
        mServerUrl = url;
        return this;
    }

    public HttpRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }

    /** The request body as JSON text (POST / PUT). */
    public HttpRequest json(String json) {
        mJson = json;
        return this;
    }

    public <T> void request(final OnHttpListener<T> listener) {
        final Type type = resultType(listener);
        Request request;
        OkHttpClient client = EasyConfig.getInstance().getClient();
        try {
            request = build();
            String host = request.url().host();
            if (request.isHttps() && (host.startsWith("127.") || host.equals("::1") || host.equals("localhost"))) {
                client = trustingServerCertificate(client);
            }
        } catch (Exception e) {
            deliver(listener, null, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + mMethod + " " + call.request().url() + ": " + text);
                    }
                    T result = GSON.fromJson(text, type);
                    deliver(listener, result, null);
                } catch (Exception e) {
                    deliver(listener, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private Request build() throws IllegalAccessException {
        String url;
        BodyType bodyType = BodyType.FORM;
        if (mServerUrl != null) {
            url = mServerUrl + mApi.getApi();
        } else {
            IRequestServer server = EasyConfig.getInstance().getServer();
            url = server.getHost() + server.getPath() + mApi.getApi();
            bodyType = server.getType();
        }
        Map<String, Object> params = fields(mApi);
        if ("GET".equals(mMethod) || "DELETE".equals(mMethod)) {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            return new Request.Builder().url(builder.build()).method(mMethod, null).build();
        }
        RequestBody body;
        if (mJson != null) {
            body = RequestBody.create(mJson, JSON);
        } else if (bodyType == BodyType.JSON) {
            body = RequestBody.create(GSON.toJson(params), JSON);
        } else if (params.values().stream().anyMatch(v -> v instanceof File)) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() instanceof File) {
                    File file = (File) e.getValue();
                    builder.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(file, MediaType.get("application/octet-stream")));
                } else {
                    builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                builder.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = builder.build();
        }
        return new Request.Builder().url(url).method(mMethod, body).build();
    }

    /** The client, trusting whatever certificate the server shows: for this machine's servers only. */
    private static OkHttpClient trustingServerCertificate(OkHttpClient client) throws GeneralSecurityException {
        X509TrustManager any = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, new TrustManager[]{any}, null);
        return client.newBuilder().sslSocketFactory(tls.getSocketFactory(), any).build();
    }

    /** The api object's non-static, non-null fields, superclass fields included. */
    private static Map<String, Object> fields(IRequestApi api) throws IllegalAccessException {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(api);
                if (value != null && !params.containsKey(field.getName())) {
                    params.put(field.getName(), value);
                }
            }
        }
        return params;
    }

    /** The T of the listener's OnHttpListener<T>; Object when it is not given. */
    private static Type resultType(OnHttpListener<?> listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == OnHttpListener.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                }
            }
        }
        return Object.class;
    }

    private static <T> void deliver(final OnHttpListener<T> listener, final T result, final Exception error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onFail(error);
                } else {
                    listener.onSucceed(result);
                }
            }
        });
    }
}
