// Stand-in for the app's backend, which cannot be had: the HTTP side of stubs/server.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which cannot be had: a small HTTP server on 127.0.0.1 that
 * answers every API path the app calls ({@link Store}, envelope {code,msg,data}, code 200 on
 * success, HTTP 200 always), serves the seeded media under /files/ (with Range), the XUpdate
 * version check, the short-link call (/api.htm) and a Qiniu-style form upload (POST / multipart).
 * State lives in memory, seeded from stubs/server/seed.json (folder: system property
 * "stubserver.dir", default "stubs/server" under the working directory).
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final File dir = new File(System.getProperty("stubserver.dir", "stubs/server"));
    private Store store;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> shortLinks = new ConcurrentHashMap<>();
    /** The API calls since the last reset, in order, as "path {sorted params}" (shows whether a call was made). */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    /** Binds 127.0.0.1:port (0 picks a free port) and loads the seed; {@link #start} begins serving. */
    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        reset();
    }

    /** Drops all state and loads the seed again. */
    public synchronized void reset() throws IOException {
        try (Reader r = Files.newBufferedReader(new File(dir, "seed.json").toPath(), StandardCharsets.UTF_8)) {
            store = GSON.fromJson(r, Store.class);
        }
        store.init(url());
        calls.clear();
    }

    public void start() { http.start(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The base URL, ending in "/", e.g. http://127.0.0.1:8090/. */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** Makes the update check offer this version (force: a forced update); the default is no update. */
    public synchronized void offerUpdate(int versionCode, String versionName, String content, boolean force) {
        store.version.put("VersionCode", versionCode);
        store.version.put("VersionName", versionName);
        store.version.put("ModifyContent", content);
        store.version.put("UpdateStatus", force ? 2 : 1);
    }

    /** Sets one of the seed's settings (a top-level key of seed.json) to the given JSON, as the backend's admin would. */
    public synchronized void setting(String key, String json) throws ReflectiveOperationException {
        java.lang.reflect.Field f = Store.class.getDeclaredField(key);
        f.set(store, GSON.fromJson(json, f.getGenericType()));
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        s.start();
        System.out.println("Stub server running at " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                file(ex, path.substring(6), uri.getRawQuery());
                return;
            }
            if (path.startsWith("s/") && shortLinks.containsKey(path.substring(2))) {
                ex.getResponseHeaders().set("Location", shortLinks.get(path.substring(2)));
                send(ex, 302, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            Map<String, String> types = new HashMap<>();
            parse(ex, params, files, types);
            if (path.equals("api.htm")) {
                String code = Integer.toString(Math.abs(params.getOrDefault("url", "").hashCode()), 36);
                shortLinks.put(code, params.getOrDefault("url", ""));
                send(ex, 200, "text/plain; charset=utf-8", (url() + "s/" + code).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("common/modifyVersion")) {
                Map<String, Object> v;
                synchronized (this) {
                    v = Store.m("Code", 0, "Msg", "", "UpdateStatus", store.version.getOrDefault("UpdateStatus", 0));
                    v.putAll(store.version);
                }
                v.put("DownloadUrl", store.abs((String) v.get("DownloadUrl")));
                v.putIfAbsent("ApkSize", 0);
                v.putIfAbsent("ApkMd5", "");
                json(ex, v);
            } else if (path.isEmpty() && files.containsKey("file")) {
                upload(ex, params, files.get("file"), types.get("file"));
            } else {
                api(ex, path, params);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, Store.m("code", 500, "msg", "服务器错误", "data", null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        calls.add(path + " " + new TreeMap<>(params));
        Store.Req r = new Store.Req();
        r.method = ex.getRequestMethod();
        r.p = params;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = r.s("token") != null ? r.s("token") : ex.getRequestHeaders().getFirst("token") != null
                ? ex.getRequestHeaders().getFirst("token") : auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        Map<String, Object> body;
        synchronized (this) {
            try {
                body = Store.m("code", 200, "msg", null, "data", store.call(path, r));
                body.put("msg", r.msg);
            } catch (Store.Fail f) {
                body = Store.m("code", f.code, "msg", f.getMessage(), "data", null);
            }
        }
        json(ex, body);
    }

    /** Stores the file under its key (or its SHA-1 plus extension) and answers like Qiniu's returnBody. */
    private void upload(HttpExchange ex, Map<String, String> params, byte[] data, String type) throws IOException {
        // The upload token that Qiniu's form upload requires is never read or checked here, so any
        // request with a "file" part to the root path is stored, whereas Qiniu rejects a form
        // upload without a valid token.
        String name = params.get("fname") != null ? params.get("fname") : params.getOrDefault("filename", "");
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        if (type == null || type.equals("application/octet-stream")) type = mime(ext.isEmpty() ? ".jpg" : ext);
        if (ext.isEmpty()) ext = type.startsWith("video") ? ".mp4" : type.endsWith("png") ? ".png" : ".jpg";
        String hash;
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", b));
            hash = sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // With no key given, this stub names the file by the hex SHA-1 of its bytes plus an
        // extension, and reports that hex as "hash". Qiniu instead uses its own etag, a URL-safe
        // base64 string with no extension, as both the default key and the hash, so these values
        // differ in form from the real service.
        String key = params.get("key") != null && !params.get("key").isEmpty() ? params.get("key") : hash + ext;
        uploads.put(key, data);
        int w = 0, h = 0;
        BufferedImage img = type.startsWith("image") ? ImageIO.read(new ByteArrayInputStream(data)) : null;
        if (img != null) { w = img.getWidth(); h = img.getHeight(); }
        int[] vs = type.startsWith("video") ? videoSize(data) : new int[]{w, h};
        ex.getResponseHeaders().set("X-Reqid", hash);
        // This answer body is fixed in this stub. Qiniu builds its answer from the returnBody of
        // the upload policy, and it takes sizes from its own image and video info, not from the
        // bytes sent.
        json(ex, Store.m("key", key, "hash", hash, "width", w, "height", h, "vWidth", vs[0], "vHeight", vs[1], "type", type));
    }

    /** Width and height from the first MP4 track header (tkhd) that has a picture size. */
    static int[] videoSize(byte[] d) {
        for (int i = 0; i + 88 < d.length; i++) {
            if (d[i] == 't' && d[i + 1] == 'k' && d[i + 2] == 'h' && d[i + 3] == 'd') {
                int at = i + 4 + (d[i + 4] == 1 ? 88 : 76);
                if (at + 8 > d.length) break;
                int w = ((d[at] & 0xff) << 8) | (d[at + 1] & 0xff), h = ((d[at + 4] & 0xff) << 8) | (d[at + 5] & 0xff);
                if (w > 0 && h > 0) return new int[]{w, h};
            }
        }
        return new int[]{0, 0};
    }

    /** Serves an uploaded or seeded file; the query is ignored, except that a video frame request gets the video's .jpg. */
    private void file(HttpExchange ex, String name, String query) throws IOException {
        // Of Qiniu's processing queries, only vframe is honoured here, and then by serving the
        // .jpg stored beside the video rather than cutting a frame from it. Other queries, such as
        // image resizing, are ignored and return the stored bytes unchanged.
        if (query != null && query.startsWith("vframe") && name.endsWith(".mp4")) name = name.replaceFirst("\\.mp4$", ".jpg");
        byte[] data = uploads.get(name);
        File f = new File(dir, "files/" + name);
        if (data == null && !name.contains("..") && f.isFile()) data = Files.readAllBytes(f.toPath());
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0, to = data.length - 1;
        if (range != null && range.startsWith("bytes=") && data.length > 0) {
            String[] r = range.substring(6).split(",")[0].split("-", -1);
            if (r[0].isEmpty()) from = Math.max(0, data.length - Integer.parseInt(r[1].trim()));
            else {
                from = Integer.parseInt(r[0].trim());
                if (!r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1].trim()));
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                send(ex, 416, mime(name), new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        send(ex, range != null && data.length > 0 ? 206 : 200, mime(name), Arrays.copyOfRange(data, from, to + 1));
    }

    static String mime(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".mp4") ? "video/mp4"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    /** Merges the query string, an urlencoded or JSON body, and multipart fields; multipart files go to {@code files}. */
    private static void parse(HttpExchange ex, Map<String, String> params, Map<String, byte[]> files, Map<String, String> types) throws IOException {
        form(ex.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
        byte[] body = buf.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0) return;
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), params, files, types);
        } else if (type != null && type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en ->
                    params.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString()));
        } else {
            form(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void form(String s, Map<String, String> params) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files, Map<String, String> types) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                files.put(name, data);
                params.putIfAbsent("filename", head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                if (head.toLowerCase().contains("content-type:"))
                    types.put(name, head.replaceAll("(?is).*content-type:\\s*([^\\s;]+).*", "$1").trim());
            } else {
                params.putIfAbsent(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", "" + data.length);
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(data); }
    }
}
