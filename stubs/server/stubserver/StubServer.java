// Stand-in for the app's backend (not obtainable): a small in-process HTTP server over data.json beside this file.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The backend stand-in. {@link #start()} serves on 127.0.0.1 (free port) and returns the base URL
 * "http://127.0.0.1:PORT/"; {@link #stop()} ends it. Every reply is the HttpBean envelope
 * {code, msg, data}: code 1 success, 10001 login required, and the business codes the app handles.
 * Port: system property "stubserver.port" (default a free one). Data file: system property "stubserver.data", else stubs/server/stubserver/data.json under the working directory.
 */
public final class StubServer {
    static final int OK = 1, NEED_LOGIN = 10001, PLATFORMS = 30102, WECHAT_UNBOUND = 30103, ORDER_EXISTS = 40001, NO_PERMISSION = 40002,
            BAD_SMS = 30101, FAIL = 0, UNPAID = 50001;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpServer server;
    private static String base;
    static JsonObject db;
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    static final Map<String, Boolean> verified = new ConcurrentHashMap<>();
    static final Map<String, String> tokens = new ConcurrentHashMap<>();
    static final Map<String, Boolean> qiniuTokens = new ConcurrentHashMap<>();
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    static final Map<String, Route> routes = new HashMap<>();
    static final Random RND = new Random();
    static int seq = 1000;

    interface H { Object run(Req r) throws Exception; }
    record Route(boolean login, H h) { }
    static final class Biz extends RuntimeException {
        final int code; final Object data;
        Biz(int code, String msg) { this(code, msg, null); }
        Biz(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    /** One request: its parameters (query plus form body) and the signed-in user, if any. */
    static final class Req {
        final Map<String, String> p; final JsonObject user; final String token;
        Req(Map<String, String> p, JsonObject user, String token) { this.p = p; this.user = user; this.token = token; }
        String s(String k) { String v = p.get(k); return v == null ? "" : v; }
        int i(String k, int d) { try { return Integer.parseInt(s(k).trim()); } catch (NumberFormatException e) { return d; } }
        double d(String k) { try { return Double.parseDouble(s(k).trim()); } catch (NumberFormatException e) { return 0; } }
        String uid() { return user == null ? "" : str(user, "user_id"); }
    }

    private StubServer() { }

    public static synchronized String start() throws IOException {
        if (server != null) return base;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stubserver.port", 0)), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        load();
        server.createContext("/", StubServer::handle);
        server.start();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static String baseUrl() { return base; }

    /** Reloads data.json and forgets issued codes, tokens and uploads; the port stays. */
    public static synchronized void reset() throws IOException { load(); }

    /** The SMS code last issued to a phone (what a phone would receive). */
    public static String smsCode(String phone) { return smsCodes.get(phone); }

    public static void main(String[] args) throws Exception {
        String url = start();
        System.out.println("stub server at " + url + " (run the app with -Dapi.base.url=" + url + ")");
        Thread.currentThread().join();
    }

    static void load() throws IOException {
        String prop = System.getProperty("stubserver.data");
        Path path = prop != null ? Paths.get(prop) : Paths.get("stubs/server/stubserver/data.json");
        String text = Files.readString(path, StandardCharsets.UTF_8).replace("{base}", base);
        db = JsonParser.parseString(text).getAsJsonObject();
        for (String k : new String[]{"orders", "cards", "logs", "coopRequests", "devices"}) if (!db.has(k)) db.add(k, new JsonArray());
        smsCodes.clear(); verified.clear(); tokens.clear(); qiniuTokens.clear(); files.clear();
        if (routes.isEmpty()) Api.register();
    }

    static void on(String paths, boolean login, H h) {
        for (String p : paths.split("\\|")) routes.put(p, new Route(login, h));
    }

    // ---- transport ----

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.startsWith("files/")) { serveFile(ex, path.substring(6)); return; }
            if (path.startsWith("public/h5/")) {
                String html;
                synchronized (StubServer.class) { html = Views.h5(path.substring(10)); }
                send(ex, html == null ? 404 : 200, "text/html;charset=UTF-8", html == null ? "no such page: " + path : html);
                return;
            }
            if ((path.isEmpty() || path.equals("upload")) && ct.startsWith("multipart/form-data")) { qiniuUpload(ex, body, ct); return; }
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if (!ct.startsWith("multipart")) parseForm(new String(body, StandardCharsets.UTF_8), p);
            String token = ex.getRequestHeaders().getFirst("token");
            JsonObject user;
            synchronized (StubServer.class) { user = token == null ? null : findUser(tokens.get(token)); }
            JsonObject out = new JsonObject();
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, envelope(FAIL, "no such path: " + path, null));
                return;
            }
            try {
                if (route.login() && user == null) throw new Biz(NEED_LOGIN, "登录失效，请重新登录");
                Object data;
                synchronized (StubServer.class) { data = route.h().run(new Req(p, user, token)); }
                out = envelope(OK, "success", data);
            } catch (Biz b) {
                out = envelope(b.code, b.getMessage(), b.data);
            }
            send(ex, 200, out);
        } catch (Exception e) {
            send(ex, 500, envelope(FAIL, String.valueOf(e), null));
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static void send(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(o));
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Qiniu form upload: multipart fields token, key, file; answers {key, hash} as Qiniu does. */
    static void qiniuUpload(HttpExchange ex, byte[] body, String ct) throws IOException {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String value = part.substring(h + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            if (head.contains("filename=")) file = value.getBytes(StandardCharsets.ISO_8859_1);
            else fields.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        JsonObject o = new JsonObject();
        // Qiniu checks an upload token signed with the account keys; this stub accepts only a
        // token present in qiniuTokens, which this server fills itself, and it answers 401 when
        // the token is unknown or no file part was sent.
        if (!qiniuTokens.containsKey(fields.getOrDefault("token", "")) || file == null) {
            o.addProperty("error", "bad token or no file");
            send(ex, 401, o);
            return;
        }
        // Without a key field, Qiniu names the object by its content hash unless the upload policy
        // sets a save key; this stub names it "upload/" plus a random UUID instead.
        String key = fields.getOrDefault("key", "upload/" + UUID.randomUUID());
        files.put(key, file);
        o.addProperty("key", key);
        // Qiniu's hash is its etag, computed from SHA-1 digests of the content; this stub returns
        // the hex form of Arrays.hashCode of the bytes, so the value never matches Qiniu's and two
        // different files can get the same one.
        o.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        send(ex, 200, o);
    }

    static void serveFile(HttpExchange ex, String key) throws IOException {
        byte[] b = files.getOrDefault(URLDecoder.decode(key, StandardCharsets.UTF_8), new byte[0]);
        ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        ex.close();
    }

    // ---- data helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static JsonArray arr(String name) { return db.getAsJsonArray(name); }

    static JsonArray arr(JsonObject o, String name) {
        if (!o.has(name)) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    static List<JsonObject> all(String name) { return list(arr(name)); }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static List<JsonObject> where(String name, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(name)) if (f.test(o)) l.add(o);
        return l;
    }

    static JsonObject find(String name, String key, String id) {
        for (JsonObject o : all(name)) if (str(o, key).equals(id)) return o;
        return null;
    }

    static JsonObject need(String name, String key, String id) {
        JsonObject o = find(name, key, id);
        if (o == null) throw new Biz(FAIL, "not found: " + id);
        return o;
    }

    static JsonObject findUser(String id) { return id == null ? null : find("users", "user_id", id); }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    static void remove(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(v)) a.remove(i);
    }

    /** A copy without the server's own keys. */
    static JsonObject view(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    static boolean match(JsonObject o, String kw, String... keys) {
        if (kw == null || kw.isEmpty()) return true;
        for (String k : keys) if (str(o, k).toLowerCase().contains(kw.toLowerCase())) return true;
        return false;
    }

    static JsonArray json(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    /** PageBean: rows of page pageNumber (from 1) by pageSize (default 15). */
    static JsonObject page(List<JsonObject> rows, Req r) {
        int size = Math.max(1, r.i("pageSize", 15)), number = Math.max(1, r.i("pageNumber", 1));
        int total = rows.size(), pages = (total + size - 1) / size;
        JsonArray a = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(total, number * size); i++) a.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add("rows", a);
        o.addProperty("pageNumber", number);
        o.addProperty("pageSize", size);
        o.addProperty("totalPage", pages);
        o.addProperty("totalRow", total);
        o.addProperty("isFirstPage", number == 1);
        o.addProperty("isLastPage", number >= pages);
        return o;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return now().substring(0, 10); }

    static String nextId(String prefix) { return prefix + (++seq); }

    static String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(user, "user_id"));
        return t;
    }

    static JsonElement nul() { return JsonNull.INSTANCE; }

}
