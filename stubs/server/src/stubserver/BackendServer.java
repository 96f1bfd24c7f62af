// Stand-in for the app's backend server (the base URL in the `server_url` string resource).
// Written from the app's Retrofit interfaces in app/network (EntityApi, FitnessUserApi,
// CustomerApi, AppWatcherService) and the DTOs in com/dalnetix/fitnessapp/data/rest/models.
// Content entities come from stubs/server/content.json; users, customers, devices, events, push
// events and app-watcher reports are stored as sent (in memory, and logged to stdout) so a test
// or a person can read them back.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** The port of the `server_url` default, http://127.0.0.1:18080/. */
    public static final int PORT = 18080;
    public static final String CONTENT_FILE = "stubs/server/content.json";

    private static final Pattern ENTITY = Pattern.compile("/entity/(\\d+)");
    private static final Pattern USER = Pattern.compile("/api/users/(\\d+)/([^/]+)");
    private static final Pattern CUSTOMER = Pattern.compile("/api/v1/customers/([^/]+)(/devices|/events)?");

    private final Gson gson = new Gson();
    private final JsonObject content;
    private final HttpServer http;
    private final ExecutorService executor;
    private final AtomicInteger nextUserId = new AtomicInteger(1);
    /** users by key, as stored by PUT api/users (password included if one was sent) */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** what arrived, by "METHOD path" (e.g. "POST push/events", "PUT api/v1/customers/abc/devices") */
    private final Map<String, List<JsonElement>> received = new LinkedHashMap<>();

    private BackendServer(int port, Path contentFile) throws IOException {
        content = JsonParser.parseString(new String(Files.readAllBytes(contentFile), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1:port and serves; throws java.net.BindException while the port is taken. */
    public static BackendServer start(int port, Path contentFile) throws IOException {
        BackendServer server = new BackendServer(port, contentFile);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The stored user with this key, as the server keeps it, or null. */
    public synchronized JsonObject user(String key) {
        JsonObject user = users.get(key);
        return user == null ? null : user.deepCopy();
    }

    /** The bodies that arrived for "METHOD path" (path without the leading slash), oldest first. */
    public synchronized List<JsonElement> received(String methodAndPath) {
        return new ArrayList<>(received.getOrDefault(methodAndPath, Collections.emptyList()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = read(exchange.getRequestBody());
            System.out.println("stub-server: " + method + " " + path + (body.isEmpty() ? "" : " " + body));
            Matcher m;
            if (method.equals("GET") && (m = ENTITY.matcher(path)).matches()) {
                entity(exchange, m.group(1));
            } else if (method.equals("GET") && (m = USER.matcher(path)).matches()) {
                getUser(exchange, m.group(2));
            } else if (method.equals("PUT") && path.equals("/api/users")) {
                putUser(exchange, body);
            } else if (method.equals("POST") && path.equals("/api/users/validate")) {
                validate(exchange, body);
            } else if ((m = CUSTOMER.matcher(path)).matches() && (method.equals("PUT") && !"/events".equals(m.group(2))
                    || method.equals("POST") && "/events".equals(m.group(2)))
                    || method.equals("POST") && (path.equals("/push/events") || path.equals("/app-watcher/"))) {
                store(method + " " + path.substring(1), body);
                send(exchange, 200, "");
            } else {
                error(exchange, 404, "Not found", path);
            }
        } catch (RuntimeException e) {
            error(exchange, 400, String.valueOf(e.getMessage()), exchange.getRequestURI().getPath());
        } finally {
            exchange.close();
        }
    }

    private void entity(HttpExchange exchange, String id) throws IOException {
        JsonObject entity = content.getAsJsonObject(id);
        if (entity == null) {
            error(exchange, 404, "Entity not found", exchange.getRequestURI().getPath());
            return;
        }
        JsonObject entityData = new JsonObject();
        entityData.add("data", entity.get("data"));
        entityData.addProperty("id", Integer.parseInt(id));
        entityData.add("name", entity.get("name"));
        JsonObject data = new JsonObject();
        data.add("entityData", entityData);
        JsonObject envelope = new JsonObject();
        envelope.add("data", data);
        envelope.addProperty("statusCode", 200);
        envelope.addProperty("statusDescription", "OK");
        send(exchange, 200, envelope.toString());
    }

    private void getUser(HttpExchange exchange, String key) throws IOException {
        JsonObject user = user(key);
        if (user == null) {
            error(exchange, 404, "User not found", exchange.getRequestURI().getPath());
        } else {
            send(exchange, 200, answer(user));
        }
    }

    /** Creates the user of the body's key, or updates it: userData and profileData merge by key. */
    private void putUser(HttpExchange exchange, String body) throws IOException {
        JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
        JsonElement key = sent.get("key");
        if (key == null || key.isJsonNull() || key.getAsString().isEmpty()) {
            error(exchange, 400, "key is required", "/api/users");
            return;
        }
        JsonObject user;
        synchronized (this) {
            user = users.get(key.getAsString());
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", nextUserId.getAndIncrement());
                user.addProperty("registerDate", Instant.now().toString());
                user.addProperty("subStatus", false);
                user.add("profileData", new JsonObject());
                user.add("userData", new JsonObject());
                users.put(key.getAsString(), user);
            }
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                JsonElement old = user.get(e.getKey());
                if ((e.getKey().equals("userData") || e.getKey().equals("profileData"))
                        && old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                    for (Map.Entry<String, JsonElement> part : e.getValue().getAsJsonObject().entrySet()) {
                        old.getAsJsonObject().add(part.getKey(), part.getValue());
                    }
                } else if (!e.getValue().isJsonNull() || old == null) {
                    user.add(e.getKey(), e.getValue());
                }
            }
            user = user.deepCopy();
        }
        send(exchange, 200, answer(user));
    }

    /** The user whose stored email and password both match; anything else is 401. */
    private void validate(HttpExchange exchange, String body) throws IOException {
        JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
        JsonObject found = null;
        synchronized (this) {
            for (JsonObject user : users.values()) {
                if (same(user.get("email"), sent.get("email")) && same(user.get("password"), sent.get("password"))) {
                    found = user.deepCopy();
                    break;
                }
            }
        }
        if (found == null) {
            error(exchange, 401, "Wrong email or password", "/api/users/validate");
        } else {
            send(exchange, 200, answer(found));
        }
    }

    private static boolean same(JsonElement stored, JsonElement sent) {
        return stored != null && !stored.isJsonNull() && sent != null && !sent.isJsonNull()
                && stored.getAsString().equals(sent.getAsString());
    }

    /** The FitnessUser shape: {"data": user, "status": true}; the password is never sent back. */
    private String answer(JsonObject user) {
        user.remove("password");
        JsonObject answer = new JsonObject();
        answer.add("data", user);
        answer.addProperty("status", true);
        return answer.toString();
    }

    private synchronized void store(String methodAndPath, String body) {
        JsonElement value = body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        received.computeIfAbsent(methodAndPath, k -> new ArrayList<>()).add(value);
    }

    /** The FitnessError shape. */
    private void error(HttpExchange exchange, int status, String message, String path) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("path", path);
        error.addProperty("statusCode", status);
        error.addProperty("timestamp", Instant.now().toString());
        send(exchange, status, gson.toJson(error));
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Runs the server until the process ends: [port] [content file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path file = Paths.get(args.length > 1 ? args[1] : CONTENT_FILE);
        start(port, file);
        System.out.println("stub-server: serving http://127.0.0.1:" + port + "/ from " + file);
    }
}
