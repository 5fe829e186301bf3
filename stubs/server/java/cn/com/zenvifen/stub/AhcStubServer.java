package cn.com.zenvifen.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A plain stand-in of the app's server, for the tests and the start command; the real server is
 * not rebuilt. It listens on 127.0.0.1 only and answers the calls that the data sources make
 * through IMainRestService:
 * POST /mobile/{subclass}/{apiCode}, common/api/{subclass}/{apiCode}, /chioy/exam/{apiCode},
 * /adviserMobile/{subclass}/{apiCode}, /thirdparty/{subclass}/{apiCode},
 * internethospital/api/{apiCode} (all in the AHCBaseResponse envelope), and
 * GET /operation/content/v3/{apiCode}[/{contentId}] (the "older school" content, in the
 * MciLifeResponse envelope).
 *
 * Data files: one JSON file per API under the data root (default stubs/server/data), named after
 * the path without its leading "/", e.g. mobile/hotel/getHotelList.json,
 * operation/content/v3/contentInfoIndex.json. The rule:
 * - a file whose top-level object holds "retcode" (or, for a content path, "success") is the
 *   whole envelope and is sent as it is; a missing "msg" is added. This is how a file sets an
 *   error retcode and prompt, e.g. {"retcode":-1,"msg":{"error":"x","prompt":"密码错误"}}.
 * - any other file is the model alone and is wrapped as
 *   {"retcode":1,"msg":{"error":"","prompt":"操作成功"},"obj":FILE} (retcode 1 is the only success
 *   code; the app reads the model from "obj"), or for a content path as
 *   {"success":true,"resultCode":"0","resultDesc":"成功","content":FILE}.
 * A path with no file of its own is looked up, in this order, without its leading parts (a path
 * in the base URL), without its last part (the contentId of contentDetailPage/{contentId}), by its
 * last two parts (subclass/apiCode, the same call sent under another root), and by its last part
 * alone when only one file has that name. A path with no record gets a 200 reply with an error
 * envelope (retcode -404, or success false), which the app shows as an error.
 * Payment calls answer unpaid: their files hold businesscode 0 (with the prompt
 * "支付未完成：测试服务器不处理支付") and the pay-status queries order_status 0.
 *
 * Tests: new AhcStubServer(0).start(), point the app's base URLs at getBaseUrl(), put(path, json)
 * to set a record at run time (it wins over the file), requests() to read what the app sent,
 * stop() at the end. Start command: java cn.com.zenvifen.stub.AhcStubServer [port [dataRoot [logFile]]].
 */
public class AhcStubServer {

    /** One request as the server got it. */
    public static class Recorded {
        public final String method;
        /** The path with its query, e.g. /mobile/user/getPersonalInfo. */
        public final String path;
        public final String body;

        Recorded(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        /** The "args" object of a BaseRequest body, or null. */
        public JsonObject args() {
            try {
                JsonElement element = new JsonParser().parse(body);
                if (element.isJsonObject() && element.getAsJsonObject().get("args") instanceof JsonObject) {
                    return element.getAsJsonObject().getAsJsonObject("args");
                }
            } catch (RuntimeException ignored) {
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static final String CONTENT_ROOT = "operation/content/";
    private static final int MAX_RECORDED = 200;

    private final int requestedPort;
    private final File dataRoot;
    private final PrintStream log;
    private final Map<String, String> overrides = new ConcurrentHashMap<>();
    private final LinkedList<Recorded> recorded = new LinkedList<>();
    private HttpServer server;
    private ExecutorService executor;

    public AhcStubServer(int port) {
        this(port, new File("stubs/server/data"), System.out);
    }

    public AhcStubServer(int port, File dataRoot, PrintStream log) {
        this.requestedPort = port;
        this.dataRoot = dataRoot;
        this.log = log;
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "ahc-stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ (with the trailing "/" that Retrofit wants). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Sets the record for one path (e.g. "mobile/common/login"), by the same rule as a data file; null removes it. */
    public void put(String path, String json) {
        if (json == null) {
            overrides.remove(normalize(path));
        } else {
            overrides.put(normalize(path), json);
        }
    }

    /** The last requests, oldest first. */
    public List<Recorded> requests() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }

    /** The last request whose path contains the given text, or null. */
    public Recorded lastRequest(String pathPart) {
        List<Recorded> list = requests();
        Collections.reverse(list);
        for (Recorded r : list) {
            if (r.path.contains(pathPart)) {
                return r;
            }
        }
        return null;
    }

    /** Drops the recorded requests and the records set by put. */
    public void reset() {
        synchronized (recorded) {
            recorded.clear();
        }
        overrides.clear();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Recorded request = new Recorded(method, rawPath + (query == null ? "" : "?" + query), body);
        synchronized (recorded) {
            recorded.add(request);
            while (recorded.size() > MAX_RECORDED) {
                recorded.removeFirst();
            }
        }
        log.println(request);
        log.flush();

        String path = normalize(exchange.getRequestURI().getPath());
        boolean content = path.startsWith(CONTENT_ROOT) || path.contains("/" + CONTENT_ROOT);
        String reply;
        try {
            String record = find(path);
            reply = record == null ? notFound(path, content) : envelope(record, content);
        } catch (RuntimeException e) {
            reply = error(-500, "bad data for " + path + ": " + e, "测试服务器数据有误", content);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String find(String path) throws IOException {
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length; i++) {
            String record = read(join(parts, i, parts.length));
            if (record != null) {
                return record;
            }
        }
        if (parts.length > 1) {
            String record = read(join(parts, 0, parts.length - 1));
            if (record != null) {
                return record;
            }
        }
        Map<String, List<String>> bySuffix = suffixIndex();
        if (parts.length >= 2) {
            List<String> files = bySuffix.get(join(parts, parts.length - 2, parts.length));
            if (files != null) {
                return read(files.get(0));
            }
        }
        List<String> files = bySuffix.get(parts[parts.length - 1]);
        if (files != null && files.size() == 1) {
            return read(files.get(0));
        }
        return null;
    }

    private String read(String path) throws IOException {
        String record = overrides.get(path);
        if (record != null) {
            return record;
        }
        File file = new File(dataRoot, path + ".json");
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    /** Data-file paths (and put paths) by their last part and by their last two parts. */
    private Map<String, List<String>> suffixIndex() {
        List<String> paths = new ArrayList<>(overrides.keySet());
        collect(dataRoot, "", paths);
        Map<String, List<String>> index = new HashMap<>();
        for (String p : paths) {
            String[] parts = p.split("/");
            index.computeIfAbsent(parts[parts.length - 1], k -> new ArrayList<>()).add(p);
            if (parts.length >= 2) {
                index.computeIfAbsent(join(parts, parts.length - 2, parts.length), k -> new ArrayList<>()).add(p);
            }
        }
        return index;
    }

    private static void collect(File dir, String prefix, List<String> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, prefix + f.getName() + "/", out);
            } else if (f.getName().endsWith(".json")) {
                out.add(prefix + f.getName().substring(0, f.getName().length() - 5));
            }
        }
    }

    private static String envelope(String record, boolean content) {
        JsonElement element = new JsonParser().parse(record);
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (!content && object.has("retcode")) {
                if (!object.has("msg")) {
                    object.add("msg", msg("", object.get("retcode").getAsInt() == 1 ? "操作成功" : "操作失败"));
                }
                return object.toString();
            }
            if (content && object.has("success")) {
                return object.toString();
            }
        }
        JsonObject wrapped = new JsonObject();
        if (content) {
            wrapped.addProperty("success", true);
            wrapped.addProperty("resultCode", "0");
            wrapped.addProperty("resultDesc", "成功");
            wrapped.add("content", element);
        } else {
            wrapped.addProperty("retcode", 1);
            wrapped.add("msg", msg("", "操作成功"));
            wrapped.add("obj", element);
        }
        return wrapped.toString();
    }

    private static String notFound(String path, boolean content) {
        return error(-404, "no record for " + path, "测试服务器没有该接口的数据", content);
    }

    private static String error(int code, String detail, String prompt, boolean content) {
        JsonObject object = new JsonObject();
        if (content) {
            object.addProperty("success", false);
            object.addProperty("resultCode", String.valueOf(code));
            object.addProperty("resultDesc", prompt);
        } else {
            object.addProperty("retcode", code);
            object.add("msg", msg(detail, prompt));
        }
        return object.toString();
    }

    private static JsonObject msg(String error, String prompt) {
        JsonObject msg = new JsonObject();
        msg.addProperty("error", error);
        msg.addProperty("prompt", prompt);
        return msg;
    }

    private static String normalize(String path) {
        String p = path.replace('\\', '/');
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        if (p.endsWith(".json")) {
            p = p.substring(0, p.length() - 5);
        }
        return p.replaceAll("/+", "/");
    }

    private static String join(String[] parts, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) {
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dataRoot = new File(args.length > 1 ? args[1] : "stubs/server/data");
        PrintStream log = args.length > 2
                ? new PrintStream(new FileOutputStream(args[2], true), true, "UTF-8")
                : new PrintStream(System.out, true, "UTF-8");
        AhcStubServer server = new AhcStubServer(port, dataRoot, log);
        server.start();
        System.out.println(server.getBaseUrl());
        System.out.flush();
    }
}
