// Stand-in for the SDK's server (the reward/ad SDK's backend): com.sun.net.httpserver, JSON through fastjson.
// Start it from the command line:  mvn -q compile org.codehaus.mojo:exec-maven-plugin:3.6.4:java -Dexec.mainClass=com.xm.ark.server.SdkServer -Dexec.args=8080
// and point the app at it with -Dcleaner.server=http://localhost:8080/ ; tests start it in-process with start(0).
package com.xm.ark.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The app's request paths are hidden strings, so every request reaches the root path. Each request is offered to
 * the answerers in turn (the first one that returns non-null answers it), which decide from the method, the path
 * and the JSON body's fields. Every answer is wrapped as {"result":{"status":1,"msg":""},"data":...}; a Failure
 * gives status -1 and its message. Users are told apart by the body's phead.deviceId; a request without one (Volley
 * sends a GET without its body) is the last user's the server heard from.
 */
public class SdkServer {
    /** The app's info header (its OkHttp requests carry it), handed to the answerers under this body key. */
    public static final String APP_INFO = "X-App-Info";

    /** One feature's answers; null when the request is not for it. */
    public interface Answerer {
        Object answer(User user, String method, String path, Map<String, Object> body) throws Failure;
    }

    /** A request the server refuses, with the message the app shows. */
    public static class Failure extends Exception {
        public Failure(String message) {
            super(message);
        }
    }

    /** A user's coins and the state each feature keeps for them. */
    public static class User {
        public final String id;
        public int coin;
        private final Map<String, Object> states = new HashMap<>();

        User(String id) {
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        public <T> T state(String key, Supplier<T> create) {
            return (T) states.computeIfAbsent(key, k -> create.get());
        }
    }

    private final HttpServer http;
    private final List<Answerer> answerers = new CopyOnWriteArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    private String lastUserId = "guest";

    private SdkServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        answerers.add(IdiomAnswers.load());
        answerers.add(0, WheelAnswers.load());
        answerers.add(0, new UserAnswers());
        answerers.add(0, NotificationAnswers.load());
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static SdkServer start(int port) throws IOException {
        SdkServer server = new SdkServer(port);
        server.http.start();
        return server;
    }

    /** Answerers added later are asked first. */
    public void addAnswerer(Answerer answerer) {
        answerers.add(0, answerer);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base url to set as the app's "cleaner.server" setting. */
    public String getUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        Map<String, Object> result = new LinkedHashMap<>();
        envelope.put("result", result);
        try {
            String text = read(exchange.getRequestBody()).trim();
            Object parsed = text.isEmpty() ? new HashMap<>() : JSON.parse(text, Feature.OrderedField);
            if (!(parsed instanceof Map)) {
                throw new Failure("body is not a JSON object");
            }
            Map<String, Object> body = (Map<String, Object>) parsed;
            String appInfo = exchange.getRequestHeaders().getFirst(APP_INFO);
            if (appInfo != null) {
                body.put(APP_INFO, JSON.parse(appInfo, Feature.OrderedField));
            }
            Object data = null;
            synchronized (users) {
                lastUserId = userId(body, lastUserId);
                User user = users.computeIfAbsent(lastUserId, User::new);
                for (Answerer answerer : answerers) {
                    data = answerer.answer(user, exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body);
                    if (data != null) {
                        break;
                    }
                }
            }
            if (data == null) {
                throw new Failure("unknown request");
            }
            result.put("status", 1);
            result.put("msg", "");
            envelope.put("data", data);
        } catch (Failure | RuntimeException e) {
            result.put("status", -1);
            result.put("msg", e instanceof Failure ? e.getMessage() : "bad request: " + e.getMessage());
        }
        byte[] bytes = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String userId(Map<String, Object> body, String last) {
        Object phead = body.get("phead");
        Object id = phead instanceof Map ? ((Map<?, ?>) phead).get("deviceId") : null;
        return id == null ? last : id.toString();
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        SdkServer server = start(port);
        System.out.println("SDK server stand-in listening on " + server.getUrl());
    }
}
