// Stand-in for the app's backend server (the real one is not available): an HTTP server on the
// JDK's com.sun.net.httpserver that answers every "/api/<name>" endpoint the app's strings name,
// the H5 pages the web views load, the uploaded images and the QR login URL. The data lives in
// memory (Store), reference data comes from stubs/server/seed.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Entry point. {@link #start(int)} from tests or the app's start command, {@link #main} alone
 * ("mvn exec:java" style or plain java with fastjson on the class path).
 */
public class Server {

    private static final Map<Integer, Server> RUNNING = new HashMap<>();
    /** The data of every server in this JVM (one JVM normally runs one port). */
    static final Store STORE = new Store();
    /** Port of the server started last; QR URLs point at it. */
    static int lastPort = 18089;

    private final HttpServer http;
    private final int port;

    private Server(int port) throws IOException {
        this.port = port;
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "server-" + port);
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on the port, or returns the one already running there. */
    public static synchronized Server start(int port) {
        Server s = RUNNING.get(port);
        if (s == null) {
            try {
                s = new Server(port);
            } catch (IOException e) {
                throw new RuntimeException("cannot start server on port " + port, e);
            }
            RUNNING.put(port, s);
            System.out.println("[server] listening on http://localhost:" + port + "/");
        }
        lastPort = port;
        return s;
    }

    public synchronized void stop() {
        synchronized (Server.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
    }

    public int getPort() {
        return port;
    }

    /** Reloads the seed and drops users, tokens, postings, orders and everything else created. */
    public static void reset() {
        STORE.reset();
    }

    /** The last SMS code "sent" to this phone (null if none), as printed on System.out. */
    public static String lastSmsCode(String phone) {
        return STORE.lastSmsCode(phone);
    }

    /** Decides a pending verification as the platform's reviewer would (personal or enterprise). */
    public static void reviewAuth(String phone, boolean personal, boolean pass) {
        STORE.reviewAuth(phone, personal, pass);
    }

    /** The feedback users have sent (userid, content, createtime), oldest first. */
    public static List<JSONObject> feedbacks() {
        synchronized (STORE) {
            return new ArrayList<>(STORE.feedbacks);
        }
    }

    /** The category suggestions users have sent (userid, type, name, remark, createtime), oldest first. */
    public static List<JSONObject> typeAdvises() {
        synchronized (STORE) {
            return new ArrayList<>(STORE.advises);
        }
    }

    /** The completed shares reported so far (userid, type, dataid, createtime), oldest first. */
    public static List<JSONObject> shares() {
        synchronized (STORE) {
            return new ArrayList<>(STORE.shares);
        }
    }

    /** Creates a QR login id and answers the URL a QR code would carry. */
    public static String newQrLogin() {
        return STORE.newQr("http://localhost:" + lastPort);
    }

    /**
     * State of a QR login given by its URL or id: null = unknown id, 0 = waiting,
     * otherwise the id of the user who scanned it (-1 when scanned without a token).
     */
    public static Integer qrLoginUser(String urlOrQid) {
        return STORE.qrUser(urlOrQid);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        start(port);
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ request handling

    /** One request: its parameters (query + form or multipart body) and uploaded files. */
    static class Req {
        String method;
        String path;
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        /** Token to answer in the envelope when a handler issues one. */
        String outToken;
        /** Total row count of a list answer (envelope maxRow). */
        String maxRow;

        /** Parameter text; null, missing and "null" (the app's null + "") give "". */
        String s(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static class Part {
        String name;
        String filename;
        byte[] data;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            String path = r.path;
            if (path.startsWith("/api/")) {
                JSONObject env = STORE.api(path.substring(5), r);
                sendJson(ex, env);
            } else if (path.equals("/qrlogin") || path.startsWith("/qrlogin/")) {
                sendJson(ex, STORE.qrlogin(path, r, "http://localhost:" + port));
            } else if (path.equals("/h5/release_save")) {
                Object out = STORE.releaseSave(r);
                if (out instanceof JSONObject) {
                    sendJson(ex, (JSONObject) out);
                } else {
                    send(ex, 200, "text/html;charset=UTF-8", ((String) out).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/upload/")) {
                File f = STORE.uploadFile(path.substring(1));
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, Store.imageType(f.getName()), Files.readAllBytes(f.toPath()));
                }
            } else if (path.startsWith("/static/")) {
                send(ex, 200, "image/png", Pages.placeholderPng(path));
            } else {
                String html = STORE.page(path, r);
                if (html == null) {
                    send(ex, 404, "text/html;charset=UTF-8", Pages.notFound(path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            JSONObject env = new JSONObject(true);
            env.put("code", 500);
            env.put("desc", "服务器错误：" + t);
            env.put("token", "");
            sendJson(ex, env);
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, JSONObject env) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(body);
            os.close();
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        parseQuery(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                parseMultipart(body, type, r);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
            }
        }
        String auth = ex.getRequestHeaders().getFirst("token");
        if (auth != null && !r.p.containsKey("token")) {
            r.p.put("token", auth);
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseQuery(String q, Map<String, String> into) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) {
                continue;
            }
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String type, Req r) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) {
            return;
        }
        String b = type.substring(bi + 9).trim();
        if (b.startsWith("\"")) {
            b = b.substring(1, b.indexOf('"', 1));
        } else if (b.contains(";")) {
            b = b.substring(0, b.indexOf(';'));
        }
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (filename != null) {
                Part part = new Part();
                part.name = name;
                part.filename = filename;
                part.data = data;
                r.files.add(part);
            } else if (name != null) {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String item : line.split(";")) {
                item = item.trim();
                if (item.startsWith(key + "=")) {
                    String v = item.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                        v = v.substring(1, v.length() - 1);
                    }
                    return v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
