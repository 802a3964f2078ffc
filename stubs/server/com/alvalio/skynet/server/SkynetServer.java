/*
 * Stand-in for the app's own backend (its REST server can't be had): a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers every path the app's Retrofit interfaces call, the pages it opens on
 * the same host and the files it downloads, in the app's envelope {"code","message","data"}, computed from an
 * in-memory Store seeded from seed.json beside this file. Started on its own by main() or by tests with start().
 */
package com.alvalio.skynet.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class SkynetServer {

    /** Codes of the app's envelope (model/response/BaseResponse). */
    static final String OK = "0200", ERROR = "0500", LOGIN_INVALID = "0402";

    /** One endpoint: returns the "data" of a success answer, a Reply, or throws Fail. */
    interface Handler {
        Object handle(Req req);
    }

    /** A non-"0200" answer with a message (and data where the app reads it on failure too). */
    static class Fail extends RuntimeException {
        final String code;
        final Object data;

        Fail(String message) {
            this(ERROR, message, null);
        }

        Fail(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A success answer with its own message. */
    static class Reply {
        final Object data;
        final String message;

        Reply(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    /** A raw answer (pages, files, the weather host's own shape). */
    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** A parsed request: query, urlencoded form and multipart text fields together, files apart. */
    static class Req {
        final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<Store.Upload>> files = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String str(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) {
            String v = str(key);
            if (v == null) throw new Fail("缺少参数 " + key);
            return v;
        }

        long num(String key) {
            try {
                return Long.parseLong(need(key).trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数 " + key + " 不是数字");
            }
        }

        long num(String key, long def) {
            return str(key) == null ? def : num(key);
        }

        /** A user id from the parameter, else from the userId header that the app adds to every call. */
        long userId(String key) {
            String h = headers.get("userid");
            return str(key) != null || h == null ? num(key) : num0(h);
        }

        private static long num0(String v) {
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail("userId 不是数字");
            }
        }

        int page() {
            return (int) Math.max(1, num("page", 1));
        }

        int rows() {
            return (int) Math.max(1, num("rows", 10));
        }

        List<Store.Upload> files(String name) {
            List<Store.Upload> list = files.get(name);
            return list == null ? new ArrayList<Store.Upload>() : list;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static SkynetServer current;

    final HttpServer http;
    final String baseUrl;
    final Store store;
    final Map<String, Handler> routes = new LinkedHashMap<>();

    private SkynetServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        UserRoutes.register(routes, store);
        NewsRoutes.register(routes, store);
        CenterRoutes.register(routes, store);
        MerchantRoutes.register(routes, store);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "skynet-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on the loopback address (port 0: a free one) and returns its base URL, ending in "/". */
    public static synchronized String start(int port) {
        try {
            current = new SkynetServer(port);
            return current.baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server on port " + port, e);
        }
    }

    /** Starts a server on a free loopback port and returns its base URL. */
    public static String start() {
        return start(0);
    }

    /** Stops the server last started. */
    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current = null;
        }
    }

    /** Base URL of the server last started, or null. */
    public static synchronized String baseUrl() {
        return current == null ? null : current.baseUrl;
    }

    /** The SMS code last sent to a phone (the server cannot text it; it logs it and keeps it here). */
    public static synchronized String smsCode(String phone) {
        return current == null ? null : current.store.smsCodes.get(phone);
    }

    /** The last position a user's phone reported (mobile/position/setPosition) as {lon, lat}, or null. */
    public static synchronized double[] position(String phone) {
        if (current == null) return null;
        synchronized (current.store) {
            JsonObject u = current.store.userByPhone(phone);
            JsonObject pos = u == null ? null : u.getAsJsonObject("_position");
            return pos == null ? null : new double[]{pos.get("lon").getAsDouble(), pos.get("lat").getAsDouble()};
        }
    }

    /** Port: the first argument, else the system property skynet.server.port, else a free one. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("skynet.server.port", 0);
        String url = start(port);
        System.out.println("Skynet backend stand-in listening on " + url);
        System.out.flush();
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/")) path = path.substring(1);
            Req req = new Req(ex.getRequestMethod(), decode(path));
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type, req);
            }
            Handler handler = routes.get(req.path);
            Raw raw;
            if (handler == null && req.path.startsWith("files/")) {
                Store.Upload file;
                synchronized (store) {
                    file = store.files.get(req.path.substring(6));
                }
                raw = file == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, file.type, file.data);
            } else if (handler == null) {
                raw = new Raw(404, "text/plain; charset=utf-8", ("no such path: " + req.path).getBytes(StandardCharsets.UTF_8));
            } else {
                raw = answer(handler, req);
            }
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(raw.body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] b = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        } finally {
            ex.close();
        }
    }

    private Raw answer(Handler handler, Req req) {
        JsonObject env = new JsonObject();
        try {
            Object result;
            synchronized (store) {
                store.checkSession(req);
                result = handler.handle(req);
            }
            if (result instanceof Raw) return (Raw) result;
            String message = "成功";
            if (result instanceof Reply) {
                message = ((Reply) result).message;
                result = ((Reply) result).data;
            }
            env.addProperty("code", OK);
            env.addProperty("message", message);
            if (result != null) env.add("data", toJson(result));
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("message", f.getMessage());
            if (f.data != null) env.add("data", toJson(f.data));
        }
        return json(env);
    }

    static JsonElement toJson(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    static Raw json(JsonElement e) {
        return new Raw(200, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** multipart/form-data: parts with a filename are files, the others text fields. */
    private void parseMultipart(byte[] body, String type, Req req) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(head, "name"), filename = headerParam(head, "filename");
            String partType = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
            }
            if (name != null) {
                if (filename != null) {
                    List<Store.Upload> list = req.files.get(name);
                    if (list == null) req.files.put(name, list = new ArrayList<>());
                    list.add(store.saveUpload(filename, partType, data));
                } else {
                    req.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String piece : head.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                String v = piece.substring(key.length() + 1).split("\r\n")[0].trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
