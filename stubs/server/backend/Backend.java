/*
 * Stand-in for the app's backend (the server at Constants.HOST_URL), for the tests and the start.
 * A JDK HttpServer on 127.0.0.1 with one handler per Api.java path, an in-memory store seeded from
 * the JSON data files beside this class, and the envelope {"code","msg","data"} that the app reads.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {
    public static final String API_PATH = "/api/v1/";
    /** Answers with a business error (code 0) or an expired session (code -201). */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(String msg) {
            this(0, msg);
        }

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What a handler answers: the msg shown by the app and the data. */
    public static class Reply {
        final String msg;
        final Object data;

        public Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    static final Gson GSON = new GsonBuilder().create();

    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    public final Accounts accounts;
    public final Payments payments;
    public final Uploads uploads;
    public final Profiles profiles;
    public final Mine mine;
    public final Courses courses;
    public final Discover discover;
    public final Lives lives;
    public final Clubs clubs;
    public final Homework homework;
    public final Mall mall;
    public final Wallet wallet;
    public final Extras extras;

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(API_PATH, this::serveApi);
        server.createContext("/files/", this::serveFile);
        accounts = new Accounts(this);
        payments = new Payments(this);
        uploads = new Uploads(this);
        profiles = new Profiles(this);
        mine = new Mine(this);
        courses = new Courses(this);
        discover = new Discover(this);
        lives = new Lives(this);
        clubs = new Clubs(this);
        homework = new Homework(this);
        mall = new Mall(this);
        wallet = new Wallet(this);
        extras = new Extras(this);
    }

    /** Starts the stand-in on a free port of 127.0.0.1. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        lives.stop();
    }

    /** The base URL the app uses as Constants.HOST_URL. */
    public String apiUrl() {
        return host() + API_PATH;
    }

    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Serves path with handler; answers the handler it replaces, for a path two modules share. */
    Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    /** For a test: the next call of path fails as a busy server answers it; later calls are served again. */
    public void failOnce(String path) {
        Handler[] served = new Handler[1];
        served[0] = route(path, call -> {
            route(path, served[0]);
            throw new Fail("服务器繁忙，请稍后再试");
        });
    }

    /** Keeps bytes under /files/NAME and answers their URL. */
    String storeFile(String name, byte[] bytes) {
        synchronized (files) {
            files.put(name, bytes);
        }
        return host() + "/files/" + name;
    }

    /** A data file beside this class, with ${host} replaced by this server's address. */
    JsonObject seed(String name) {
        try (InputStream in = Backend.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("missing data file");
            }
            String text = new String(readAll(in), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("${host}", host())).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }

    private void serveApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API_PATH.length());
        JsonObject body = new JsonObject();
        try {
            Handler handler = routes.get(path);
            if (handler == null) {
                throw new Fail("接口不存在");
            }
            Object result = handler.handle(new Call(this, exchange));
            Reply reply = result instanceof Reply ? (Reply) result : new Reply("成功", result);
            body.addProperty("code", 1);
            body.addProperty("msg", reply.msg);
            JsonElement data = GSON.toJsonTree(reply.data);
            body.add("data", withoutEmptyLists(data));
        } catch (Fail fail) {
            body.addProperty("code", fail.code);
            body.addProperty("msg", fail.getMessage());
        }
        send(exchange, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] bytes;
        synchronized (files) {
            bytes = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        }
        if (bytes == null && exchange.getRequestURI().getPath().endsWith(".png")) {
            // the seeded pictures: one solid square each
            bytes = placeholderPng(exchange.getRequestURI().getPath().hashCode());
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/octet-stream", bytes);
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 32x32 PNG of one colour. */
    static byte[] placeholderPng(int colour) throws IOException {
        int size = 32;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (colour >> 16);
                raw[i++] = (byte) (colour >> 8);
                raw[i++] = (byte) colour;
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size);
        header.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(idat)) {
            z.write(raw);
        }
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The app's response converter mangles a literal [] in the answer, so empty lists are left out. */
    static JsonElement withoutEmptyLists(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            if (array.size() == 0) {
                return null;
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : array) {
                out.add(withoutEmptyLists(e));
            }
            return out;
        }
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                JsonElement value = withoutEmptyLists(e.getValue());
                if (value != null) {
                    out.add(e.getKey(), value);
                }
            }
            return out;
        }
        return element;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A page of 10 in the app's paged form {current_page, last_page, total, data}. */
    static Map<String, Object> page(List<?> all, int page) {
        int size = 10;
        int last = Math.max(1, (all.size() + size - 1) / size);
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) {
            data.add(all.get(i));
        }
        Map<String, Object> result = new HashMap<>();
        result.put("current_page", page);
        result.put("last_page", last);
        result.put("total", all.size());
        result.put("data", data);
        return result;
    }
}
