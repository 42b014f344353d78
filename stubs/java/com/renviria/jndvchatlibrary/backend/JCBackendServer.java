/*
 * Stand-in for the chat back end (not the real server): a small in-memory HTTP server on the
 * loopback address only (127.0.0.1, a free port), built on the JDK's com.sun.net.httpserver.
 * Routes are registered per method and exact path; a route's return value is written as JSON
 * (Gson) with status 200, usually in the {code, msg, data} form built by ok(...) / fail(...);
 * a byte[] value is sent as it is (a stored file).
 * An unknown method/path answers 404. Each route group (a class of this package with a static
 * register(JCBackendServer)) is registered in the constructor below.
 * Point the library at it with JCconstants.setHostUrl(server.getUrl()). getHttpsAddress() also
 * serves the same routes over HTTPS on 127.0.0.1, with a self-signed certificate made by the JDK's
 * keytool on first use, for callers that ask "https://" + an address.
 */
package com.renviria.jndvchatlibrary.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class JCBackendServer {

    /** The code the library's callers read as success (they test getCode() == 200). */
    public static final int CODE_OK = 200;

    public interface Route {
        Object handle(Request req) throws Exception;
    }

    /** One uploaded file of a multipart/form-data body. */
    public static final class FilePart {
        private final String name;
        private final String filename;
        private final byte[] bytes;

        FilePart(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }

        public String name() { return name; }

        public String filename() { return filename; }

        public byte[] bytes() { return bytes; }
    }

    public static final class Request {
        private final String method;
        private final String path;
        private final byte[] body;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<FilePart> files = new ArrayList<>();

        Request(String method, String path, String query, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
            parseUrlEncoded(query, params);
            String type = contentType == null ? "" : contentType.toLowerCase();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(body(), params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(contentType, body, params, files);
            } else if (type.startsWith("application/json") && body().trim().startsWith("{")) {
                JsonObject json = JsonParser.parseString(body()).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonNull()) {
                        continue;
                    }
                    params.put(e.getKey(), e.getValue().isJsonPrimitive()
                            ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        }

        public String method() { return method; }

        public String path() { return path; }

        /** A parameter from the query string, the form or multipart fields, or a top-level JSON field. */
        public String param(String name) { return params.get(name); }

        public Map<String, String> params() { return Collections.unmodifiableMap(params); }

        public String body() { return new String(body, StandardCharsets.UTF_8); }

        /** The uploaded files of a multipart/form-data body, in order. */
        public List<FilePart> files() { return Collections.unmodifiableList(files); }

        /** The first uploaded file sent under this field name, or null. */
        public FilePart file(String name) {
            for (FilePart f : files) {
                if (f.name().equals(name)) {
                    return f;
                }
            }
            return null;
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpsServer httpsServer;

    private JCBackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "JCBackendServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);

        JCBackendCrowdRoutes.register(this);
        JCBackendCollectRoutes.register(this);
        JCBackendFileRoutes.register(this);
        JCBackendUserRoutes.register(this);
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static JCBackendServer start() {
        try {
            JCBackendServer backend = new JCBackendServer();
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("JCBackendServer could not bind 127.0.0.1", e);
        }
    }

    /** "http://127.0.0.1:port", the value for JCconstants.setHostUrl. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** "127.0.0.1:port" of the HTTPS listener (started on the first call), for "https://" + address. */
    public synchronized String getHttpsAddress() {
        if (httpsServer == null) {
            try {
                httpsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
                httpsServer.setHttpsConfigurator(new HttpsConfigurator(selfSignedTls()));
                httpsServer.setExecutor(executor);
                httpsServer.createContext("/", this::serve);
                httpsServer.start();
            } catch (Exception e) {
                throw new IllegalStateException("JCBackendServer could not start HTTPS on 127.0.0.1", e);
            }
        }
        return "127.0.0.1:" + httpsServer.getAddress().getPort();
    }

    /** A TLS context whose key and certificate (self-signed, for 127.0.0.1) keytool makes now. */
    private static SSLContext selfSignedTls() throws Exception {
        File store = File.createTempFile("jcbackend", ".p12");
        store.delete();
        store.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "jcbackend")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed with " + keytool.exitValue());
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "jcbackend".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "jcbackend".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        return tls;
    }

    public void stop() {
        server.stop(0);
        if (httpsServer != null) {
            httpsServer.stop(0);
        }
        executor.shutdownNow();
    }

    /** Answers method (GET, POST, PUT, DELETE) requests to exactly this path. */
    public void route(String method, String path, Route route) {
        routes.put(method.toUpperCase() + " " + path, route);
    }

    /** The success answer: {code: 200, msg: "success", data}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", CODE_OK);
        answer.put("msg", "success");
        answer.put("data", data);
        return answer;
    }

    /** A failure answer: {code, msg} with no data. */
    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", null);
        return answer;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(exchange.getRequestMethod().toUpperCase() + " " + path);
            if (route == null) {
                send(exchange, 404, fail(404, "no route " + exchange.getRequestMethod() + " " + path));
                return;
            }
            Object answer;
            try {
                Request req = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                        exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
                answer = route.handle(req);
            } catch (Exception e) {
                send(exchange, 500, fail(500, String.valueOf(e)));
                return;
            }
            send(exchange, 200, answer);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, Object answer) throws IOException {
        // A byte[] answer is sent as it is (a stored file); anything else as JSON.
        boolean raw = answer instanceof byte[];
        byte[] bytes = raw ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body: parts with a filename become files, the others params. */
    private static void parseMultipart(String contentType, byte[] body, Map<String, String> params, List<FilePart> files) {
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) {
            return;
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // CRLF before the delimiter
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            if (name.find()) {
                if (filename.find()) {
                    files.add(new FilePart(name.group(1), filename.group(1), content));
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
