// Stand-in for the app maker's data servers and Qiniu's upload server.
package backend;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.*;

public class BackendServer {
    private final HttpServer server;
    private final String reviewVersion, activityChannel;
    private final Mac mac = Mac.getInstance("HmacSHA1");
    private final Map<String, Map<String, Object>> devices = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int nextUser = 10001;

    public BackendServer(int port, String reviewVersion, String activityChannel) throws Exception {
        this.reviewVersion = reviewVersion;
        this.activityChannel = Objects.toString(activityChannel, "");
        mac.init(new SecretKeySpec(new SecureRandom().generateSeed(20), "HmacSHA1"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int getPort() { return server.getAddress().getPort(); }

    public synchronized Map<String, Object> device(String deviceId) { return devices.get(deviceId); }

    public byte[] file(String key) { return files.get(key); }

    public void storeFile(String key, byte[] data) { files.put(key, data); }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String call = ("" + ex.getRequestURI()).replaceAll(".*/(\\w+)/common\\?funid=(\\d+)", "$1:$2");
        byte[] body = ex.getRequestBody().readAllBytes(), f = files.get(path.replaceFirst("^/files/", ""));
        try {
            if (path.startsWith("/files/")) send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f);
            else if (path.equals("/")) upload(ex, body);
            else send(ex, 200, m("result", m("status", 1), "data", call(call, map(map(parse(body)).get("data")))));
        } catch (Exception e) {
            send(ex, 400, m("result", m("status", -1, "msg", "" + e.getMessage())));
        }
    }

    private synchronized Object call(String call, Map<String, Object> req) {
        Map<String, Object> ph = map(req.get("phead")), d = devices.computeIfAbsent(
                Objects.requireNonNull((String) ph.get("deviceid"), "no deviceid"), k -> new HashMap<>());
        return switch (call) {
            case "quAccount:1" -> m("userId", userId(d), "headImgUrl", d.get("iconUrl"), "nickName", d.get("name"),
                    "bindWeixinFlag", d.get("uid") != null || d.get("openid") != null,
                    "weixinUnionId", d.get("uid"), "weixinOpenId", d.get("openid"), "weixinName", d.get("name"));
            case "quAccount:2" -> {
                copy(req, d, "uid", "openid", "name", "iconUrl", "gender");
                yield m("userId", userId(d), "name", d.get("name"), "iconUrl", d.get("iconUrl"));
            }
            case "quIdiom:1" -> m("newUser", d.putIfAbsent("coinAsked", true) == null, "coin", d.getOrDefault("coin", 0));
            case "quIdiom:2" -> {
                String policy = b64(json(m("scope", "avatar", "deadline", System.currentTimeMillis() / 1000 + 3600)).getBytes(UTF_8));
                // Qiniu upload tokens begin with the account's access key. Here the first part is
                // fixed text, and upload checks only the part count, the HMAC signature and the
                // deadline.
                yield m("token", "backend:" + sign(policy) + ":" + policy);
            }
            case "quMain:1" -> m("prdid", ph.get("prdid"), "appVersion", ph.get("app_version"), "channel", ph.get("channel"),
                    "serverTime", System.currentTimeMillis());
            case "quMain:2" -> m("isReview", reviewVersion != null && reviewVersion.equals(ph.get("app_version")),
                    "isNatureUser", activityChannel.isEmpty(), "activityChannel", activityChannel);
            case "quMain:3" -> { copy(req, d, "isReview", "isNatureUser", "activityChannel"); yield m("saved", true); }
            case "quPush:666" -> { copy(req, d, "type", "gtId", "logoutToken"); yield m("type", d.get("type"), "gtId", d.get("gtId")); }
            default -> throw new IllegalArgumentException("unknown service/funid");
        };
    }

    private Object userId(Map<String, Object> d) { return d.computeIfAbsent("userId", k -> "" + nextUser++); }

    private static void copy(Map<String, Object> from, Map<String, Object> to, String... keys) {
        for (String k : keys) if (from.get(k) != null) to.put(k, from.get(k));
    }

    private void upload(HttpExchange ex, byte[] body) throws Exception {
        String s = "\r\n" + new String(body, ISO_8859_1), d = "\r\n--" + ex.getRequestHeaders()
                .getFirst("Content-Type").replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        var f = new HashMap<String, byte[]>();
        for (int i = s.indexOf(d), h, e; i >= 0 && (h = s.indexOf("\r\n\r\n", i)) >= 0 && (e = s.indexOf(d, h + 4)) >= 0; i = e)
            f.put(s.substring(i, h).replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1"), Arrays.copyOfRange(body, h + 2, e - 2));
        String[] t = new String(f.getOrDefault("token", new byte[0]), UTF_8).split(":");
        byte[] data = Objects.requireNonNull(f.get("file"), "no file");
        if (!(t.length == 3 && sign(t[2]).equals(t[1]) && map(parse(Base64.getUrlDecoder().decode(t[2])))
                .get("deadline") instanceof Number deadline && deadline.longValue() >= System.currentTimeMillis() / 1000)) {
            send(ex, 401, m("error", "bad token"));
            return;
        }
        // Qiniu reports hash as its own etag, a URL-safe Base64 value built on SHA-1. This stub
        // returns the plain hex SHA-1 instead and also uses it as the key when no key field is
        // sent.
        String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(data)),
                key = f.containsKey("key") ? new String(f.get("key"), UTF_8) : hash;
        files.put(key, data);
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        send(ex, 200, m("key", key, "hash", hash));
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().encodeToString(b); }

    private synchronized String sign(String s) { return b64(mac.doFinal(s.getBytes(UTF_8))); }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] out = body instanceof byte[] b ? b : json(body).getBytes(UTF_8);
        if (out != body) ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, Object> m(Object... kv) {
        var m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    static String json(Object o) { return JSON.toJSONString(o); }

    static Object parse(byte[] json) { return JSON.parse(new String(json, UTF_8)); }

    public static void main(String[] args) throws Exception {
        String[] a = Arrays.copyOf(args, 3);
        var s = new BackendServer(Integer.parseInt(a[0]), a[1], a[2]);
        s.start();
        System.out.println("backend listening on " + s.getPort());
    }
}
