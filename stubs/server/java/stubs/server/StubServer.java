// Stand-in for the app's backend (the real server cannot be had): a small in-memory HTTP server on a loopback port.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    /** Loopback only. */
    private static final String HOST = "127.0.0.1";
    public final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson envelopeGson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    private ExecutorService pool;

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static class Route {
        boolean needsLogin;
        Handler handler;
    }

    public StubServer() {
        Accounts.register(this);
        Quests.register(this);
        Directory.register(this);
        SignUp.register(this);
        Vip.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + s.baseUrl());
    }

    public void route(String path, boolean needsLogin, Handler h) {
        Route r = new Route();
        r.needsLogin = needsLogin;
        r.handler = h;
        routes.put(path, r);
    }

    public String lastSmsCode(String phone) {
        synchronized (state) {
            State.SmsCode c = state.smsCodes.get(phone);
            return c == null ? null : c.code;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring(1);
            if (path.startsWith("download/")) {
                String name = path.substring("download/".length());
                byte[] zip = Bank.get().zip(name);
                synchronized (state) {
                    if (zip != null && state.cutPackages.contains(name)) {
                        zip = java.util.Arrays.copyOf(zip, zip.length / 2);
                    }
                }
                if (zip == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/zip", zip);
                }
                return;
            }
            if (path.startsWith("images/")) {
                send(ex, 200, "image/png", Bank.placeholderPng(path));
                return;
            }
            if (path.startsWith("files/")) {
                ServedFiles.Stored f = ServedFiles.of(this).get(path.substring("files/".length()));
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.type, f.bytes);
                }
                return;
            }
            if (path.startsWith("agree/")) {
                InputStream page = StubServer.class.getClassLoader().getResourceAsStream("server/" + path);
                if (page == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "text/html;charset=utf-8", page.readAllBytes());
                }
                return;
            }
            // The stub answers WeChat Pay's unified order itself, on this server's own path
            // pay/unifiedorder, and passes the raw XML body to Vip; WeChat Pay answers this call
            // on its own host.
            if (path.equals("pay/unifiedorder")) {
                String xml = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(ex, 200, "text/xml;charset=utf-8", Vip.of(this).unifiedOrder(xml).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route r = routes.get(path);
            if (r == null) {
                send(ex, 404, "application/json;charset=utf-8", envelope(0, "no such path: " + path, null));
                return;
            }
            Call call = new Call();
            call.path = path;
            call.query = parseQuery(ex.getRequestURI().getRawQuery());
            call.body = parseBody(ex.getRequestBody());
            call.token = ex.getRequestHeaders().getFirst("token");
            byte[] out;
            synchronized (state) {
                out = answer(r, call);
            }
            send(ex, 200, "application/json;charset=utf-8", out);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private byte[] answer(Route r, Call call) {
        if (r.needsLogin) {
            if (call.token == null || call.token.isEmpty()) {
                return envelope(0, "1002:用户未登录", null);
            }
            call.user = state.byToken(call.token);
            if (call.user == null) {
                return envelope(0, "1001:token失效", null);
            }
        }
        try {
            return envelope(1, "成功", state.gson.toJsonTree(r.handler.handle(call)));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope(0, String.valueOf(e), null);
        }
    }

    private byte[] envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return envelopeGson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static JsonObject parseBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // not JSON: treated as no body
            }
        }
        return new JsonObject();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
