// Stand-in for the platform's API server (which cannot be had): a small in-process HTTP server on
// com.sun.net.httpserver that answers the app's Retrofit calls with the JSON its beans parse.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. POST /beg/1.0/&lt;name&gt; (and any path ending in B_getbooklist.php) go
 * through a dispatch table; GET /resource/... and /publish_app/... serve files. Any host's path is
 * served the same way. Calls other than the sign-in ones must carry userId and a ticket handed out
 * by login, or they get HTTP 401.
 */
public final class BackendServer {

    /** Endpoints answered without a ticket. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("send_code", "check_account",
            "register", "login", "login_with_code", "reset_password", "B_getbooklist.php"));

    /** Last code "sent by SMS" per phone, kept across instances so tests can read it. */
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Resources resources;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    /** One API call: returns a JsonElement (sent as JSON) or a String (sent as it is). */
    interface Endpoint {
        Object call(Call c) throws Exception;
    }

    /** A refusal answered with an HTTP error code instead of a JSON body. */
    static final class HttpRefusal extends RuntimeException {
        final int code;

        HttpRefusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The parameters of one request, plus the signed-in user when a ticket was checked. */
    static final class Call {
        final Map<String, String> params;
        final Map<String, Upload> files;
        JsonObject user;

        Call(Map<String, String> params, Map<String, Upload> files) {
            this.params = params;
            this.files = files;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        int i(String key) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        long l(String key) {
            try {
                return Long.parseLong(p(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int userId() {
            return user.get("userId").getAsInt();
        }
    }

    /** A file part of a multipart request. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private BackendServer(int port, File dataDir) throws IOException {
        store = new Store(dataDir);
        resources = new Resources(dataDir, store);
        new Accounts(this).register(endpoints);
        new Learning(this).register(endpoints);
        new Homework(this).register(endpoints);
        new Assessments(this).register(endpoints);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on the given port (0 = a free one) with the data in stubs/server/data. */
    public static BackendServer start(int port) throws IOException {
        return start(port, new File("stubs/server/data"));
    }

    public static BackendServer start(int port, File dataDir) throws IOException {
        return new BackendServer(port, dataDir);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * The lesson progress (upload_class_process, "classProgress") or study times
     * (upload_time_process, "timeProgress") the server holds, as a JSON array.
     */
    public String progress(String kind) {
        synchronized (store) {
            return GSON.toJson("timeProgress".equals(kind) ? store.timeProgress : store.classProgress);
        }
    }

    /** Serves this text as /publish_app/&lt;name&gt; from now on (e.g. a newer version file). */
    public void publish(String name, String text) {
        synchronized (store) {
            store.published.put(name, text);
        }
    }

    /** Moves the server's clock on by this many seconds (e.g. past an assessment's end time). */
    public void advance(long seconds) {
        Store.advance(seconds);
    }

    /** The last verification code sent to this phone by send_code, or null. */
    public static String lastCode(String phone) {
        return SMS.get(phone);
    }

    static void rememberCode(String phone, String code) {
        SMS.put(phone, code);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = args.length > 1 ? new File(args[1]) : new File("stubs/server/data");
        BackendServer server = start(port, data);
        System.out.println(server.url());
        // the request threads are daemons, so this thread keeps the process alive
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            int api = path.indexOf("/beg/1.0/");
            if (api >= 0 || path.endsWith("/B_getbooklist.php")) {
                String name = api >= 0 ? path.substring(api + "/beg/1.0/".length())
                        : "B_getbooklist.php";
                answerApi(ex, name);
            } else if (path.contains("/resource/")) {
                String rel = URLDecoder.decode(path.substring(path.indexOf("/resource/") + 10), "UTF-8");
                send(ex, resources.resource(rel));
            } else if (path.contains("/publish_app/")) {
                String rel = URLDecoder.decode(path.substring(path.indexOf("/publish_app/") + 13), "UTF-8");
                send(ex, resources.publish(rel));
            } else {
                send(ex, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] body = ("{\"status\":\"Failed\",\"message\":\"Server_Error\"}").getBytes(StandardCharsets.UTF_8);
            reply(ex, 500, "application/json; charset=utf-8", body);
        } finally {
            ex.close();
        }
    }

    private void answerApi(HttpExchange ex, String name) throws Exception {
        Endpoint endpoint = endpoints.get(name);
        if (endpoint == null) {
            reply(ex, 404, "text/plain", ("no endpoint " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, Upload> files = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, params, files);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        Call call = new Call(params, files);
        Object result;
        synchronized (store) {
            try {
                if (!OPEN.contains(name)) {
                    call.user = store.checkTicket(call.p("userId"), call.p("ticket"));
                    if (call.user == null) {
                        throw new HttpRefusal(401, "Ticket_Invalid");
                    }
                }
                result = endpoint.call(call);
            } catch (HttpRefusal r) {
                reply(ex, r.code, "application/json; charset=utf-8", GSON.toJson(
                        J.o("status", "Failed", "message", r.getMessage())).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        String text = result instanceof JsonElement ? GSON.toJson((JsonElement) result) : String.valueOf(result);
        reply(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, Resources.Content content) throws IOException {
        if (content == null) {
            reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 200, content.type, content.bytes);
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            OutputStream os = ex.getResponseBody();
            os.write(body);
            os.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    /** Splits a multipart/form-data body into plain fields and file parts. */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> fields,
                                       Map<String, Upload> files) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                boundary = part.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Upload(fileName, value));
                } else {
                    fields.put(name, new String(value, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        String lower = headers.toLowerCase();
        int i = lower.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 4;
        int to = headers.indexOf('"', from);
        return to < 0 ? null : headers.substring(from, to);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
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
