package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend (the REST API under ApiConfig's base URL), which can't be had
 * here. A small HTTP server on 127.0.0.1 (a free port) that keeps its data in memory ({@link
 * Store}) and answers from what earlier calls stored, in the app's format: form or query
 * parameters, encrypted by the app's EncryptionInterceptor into one "ed" value (AES/CBC/PKCS5,
 * Base64, with the keys of {@link ShadowJniUtilsApple}), answered with a {code, message, data}
 * JSON result (code 200 on success). The app is pointed at {@link #baseUrl()} with the system
 * property {@value #BASE_URL_PROPERTY}.
 *
 * Each part adds its endpoints in its own class, registered in {@link #registerParts()}.
 */
public final class BackendServer {

    public static final String BASE_URL_PROPERTY = "live.api.baseUrl";
    public static final int OK = 200;

    /** One endpoint: returns the result's data, or throws ApiError for a non-200 code. */
    public interface Endpoint {
        Object answer(Call call) throws ApiError;
    }

    /** A result with a code other than 200, such as 401 for a missing or expired ticket. */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path and its parameters after decryption. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params;
        public final JsonElement json;
        final Store store;

        Call(String path, Map<String, String> params, JsonElement json, Store store) {
            this.path = path;
            this.params = params;
            this.json = json;
            this.store = store;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public String require(String name) throws ApiError {
            String value = param(name);
            if (value.isEmpty()) {
                throw new ApiError(400, "Missing parameter " + name);
            }
            return value;
        }

        public long longParam(String name) {
            try {
                return Long.parseLong(param(name).trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }

        /**
         * The signed-in user: by the "ticket" parameter when one is sent (an unknown ticket is a
         * 401), else by "uid" or the clear "ruid" that the app's trace parameters add.
         */
        public Store.User user() throws ApiError {
            String ticket = param("ticket");
            Store.User user;
            if (!ticket.isEmpty()) {
                user = store.userByTicket(ticket);
            } else {
                long uid = longParam("uid");
                user = store.user(uid != 0L ? uid : longParam("ruid"));
            }
            if (user == null) {
                throw new ApiError(401, "Please log in again");
            }
            return user;
        }
    }

    /** An endpoint's answer that is a file to download (a spreadsheet export), sent as it is instead of a JSON result. */
    public static final class FileAnswer {
        final String name;
        final String type;
        final byte[] bytes;

        public FileAnswer(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final Store store = new Store();
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    final FileBucket bucket = new FileBucket();
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private HttpServer server;

    private static BackendServer shared;

    /**
     * The server that the app of this class loader talks to: started on first use and set as the
     * app's base URL. Call it before the app's classes load (ApiConfig reads the setting once). The
     * settings are the JVM's, shared by the host's sandboxes (each with its own class loader and
     * server), so each call points them at this one's again.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start();
        }
        return shared.useAsAppBaseUrl();
    }

    /** Starts a server with every part's endpoints on 127.0.0.1 and a free port. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.registerParts();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        backend.server = server;
        return backend;
    }

    /** The one place where each part's endpoints are registered. */
    private void registerParts() {
        StartEndpoints.register(this);
        LoginEndpoints.register(this);
        GuildEndpoints.register(this);
        HomeEndpoints.register(this);
        RoomGamesEndpoints.register(this);
        GamesEndpoints.register(this);
        MessagesEndpoints.register(this);
        MeEndpoints.register(this);
        WalletEndpoints.register(this);
        WidgetsEndpoints.register(this);
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the app at this server through the {@value #BASE_URL_PROPERTY} setting. */
    public BackendServer useAsAppBaseUrl() {
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        // Stored images are shown from the bucket (BackgroundTaskHost.IMAGE_BASE_URL_PROPERTY).
        System.setProperty("live.img.baseUrl", baseUrl() + FileBucket.PATH + "/");
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] bytes = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (path.startsWith(FileBucket.PATH + "/") || path.equals(FileBucket.PATH)) {
            bucket.handle(exchange, bytes);
            return;
        }
        String json;
        FileAnswer file = null;
        boolean encrypted = false;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String body = new String(bytes, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonElement jsonBody = null;
            if (type.contains("json") && !body.isEmpty()) {
                jsonBody = JsonParser.parseString(body);
                if (jsonBody.isJsonObject() && jsonBody.getAsJsonObject().has("ed")) {
                    jsonBody = JsonParser.parseString(decrypt(jsonBody.getAsJsonObject().get("ed").getAsString()));
                    encrypted = true;
                }
                if (jsonBody.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : jsonBody.getAsJsonObject().entrySet()) {
                        JsonElement value = entry.getValue();
                        params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            } else {
                parseForm(body, params);
            }
            String ed = params.remove("ed");
            if (ed != null) {
                parseForm(decrypt(ed), params);
                encrypted = true;
            }
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                json = result(404, "No such endpoint: " + path, null);
            } else {
                Object data = endpoint.answer(new Call(path, params, jsonBody, store));
                file = data instanceof FileAnswer ? (FileAnswer) data : null;
                json = result(OK, "success", file == null ? data : null);
            }
        } catch (ApiError e) {
            json = result(e.code, e.getMessage(), null);
        } catch (Exception e) {
            json = result(500, String.valueOf(e), null);
        }
        System.out.println("[backend] " + path + " -> " + (file != null ? "file " + file.name
                : json.length() > 300 ? json.substring(0, 300) + "..." : json));
        byte[] out = file != null ? file.bytes : (encrypted ? encrypt(json) : json).getBytes(StandardCharsets.UTF_8);
        if (file != null) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.name + "\"");
        }
        exchange.getResponseHeaders().set("Content-Type", file != null ? file.type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private String result(int code, String message, Object data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.add("data", gson.toJsonTree(data));
        result.addProperty("ts", System.currentTimeMillis());
        // The IM server's answers (ApiConfig.IM_BASE_URL, read as IMReportResult) name the same code errno, 0 for success.
        result.addProperty("errno", code == OK ? 0 : code);
        result.addProperty("errmsg", message);
        return gson.toJson(result);
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The app's request encryption, read back: Base64 of AES/CBC/PKCS5 with the API key and IV. */
    public static String decrypt(String base64) throws Exception {
        // A '+' that reached the URL unescaped was read back as a space.
        byte[] cipherText = Base64.getMimeDecoder().decode(base64.replace(' ', '+'));
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(cipherText), StandardCharsets.UTF_8);
    }

    /** The same cipher the other way, as JniUtilsApple.decryptAes reads it. */
    public static String encrypt(String plainText) throws IOException {
        try {
            byte[] cipherText = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(cipherText);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(ShadowJniUtilsApple.aesKeyApple().getBytes(), "AES"),
                new IvParameterSpec(ShadowJniUtilsApple.aesIvApple().getBytes()));
        return cipher;
    }

    /** Puts a file in the bucket, as the operators do for startup art and banners, and returns its URL. */
    public String putFile(String key, byte[] file, String type) {
        return baseUrl() + bucket.put(key, file, type);
    }
}
