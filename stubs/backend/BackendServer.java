// Stand-in for the app's backend REST server (not available here): a local HTTP server, data in memory.
package backend;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.LocalMessageDelivery;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend REST server (not available here): a small HTTP server on this
 * machine (JDK com.sun.net.httpserver) that does the server's work for each call of
 * app.api.ApiService, its data in memory.
 *
 * Base URL setting: the app reads it with app.api.ApiService.baseUrl(context): the system property
 * "familog.api.base_url" (ApiService.BASE_URL_PROPERTY) when set, else the string resource
 * api_base_url. {@link #start()} serves on a free loopback port and sets that property;
 * {@link #stop()} ends it; {@link #reset()} clears the data.
 *
 * Adding a call: one handler method per path, {@code Object name(String uid, JsonObject body)},
 * registered in ROUTES. uid is the caller's user id, read from the Firebase id token that
 * AuthTokenInterceptor sends (calls without one are refused with 401 before the handler runs). The
 * returned object goes back as JSON (null: empty body); throw {@link Refused} for an HTTP error.
 */
public final class BackendServer {

    public interface Handler {
        Object handle(String uid, JsonObject body) throws Refused;
    }

    public static final class Refused extends Exception {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A signed-up user. */
    public static final class User {
        public volatile String pushToken;

        public User(String pushToken) {
            this.pushToken = pushToken;
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        ROUTES.put("signUp", BackendServer::signUp);
        ROUTES.put("pushToken", BackendServer::pushToken);
        ROUTES.put("track/remove", TrackDocuments::remove);
        ROUTES.put("track/add", AddTrackEndpoint::add);
        ROUTES.put("subscription/add", SubscriptionEndpoint::add);
        ROUTES.put("subscription/sync", SubscriptionEndpoint::sync);
    }

    public static final Map<String, User> users = new ConcurrentHashMap<>();
    /** Accounts the server no longer signs up or in. */
    public static final Set<String> disabledUsers = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private static final Gson GSON = new Gson();
    private static HttpServer server;

    private BackendServer() {
    }

    public static synchronized String start() throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", BackendServer::serve);
        server.start();
        String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        System.setProperty("familog.api.base_url", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty("familog.api.base_url");
        }
    }

    public static void reset() {
        users.clear();
        disabledUsers.clear();
        SubscriptionEndpoint.reset();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        String json = "";
        try {
            Handler handler = ROUTES.get(exchange.getRequestURI().getPath().substring(1));
            if (handler == null) {
                throw new Refused(404, "no such call");
            }
            String uid = uidOf(exchange.getRequestHeaders().getFirst("Authorization"));
            if (uid == null) {
                throw new Refused(401, "id token missing or invalid");
            }
            JsonElement parsed;
            try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                parsed = JsonParser.parseReader(reader);
            }
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            Object result = handler.handle(uid, body);
            json = result == null ? "" : GSON.toJson(result);
        } catch (Refused refused) {
            code = refused.code;
            json = GSON.toJson(Collections.singletonMap("error", refused.getMessage()));
        } catch (RuntimeException e) {
            code = 400;
            json = GSON.toJson(Collections.singletonMap("error", String.valueOf(e)));
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String uidOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        try {
            return FirebaseAuth.idTokenClaims(authorization.substring(7)).optString("user_id", null);
        } catch (Exception e) {
            return null;
        }
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    /** Signs the caller up, or in again when known: responseType is an app.auth.AuthStatus label. */
    static Object signUp(String uid, JsonObject body) {
        String responseType;
        if (disabledUsers.contains(uid)) {
            responseType = "Failed";
        } else if (users.putIfAbsent(uid, new User(string(body, "pushToken"))) == null) {
            responseType = "SignUpSuccess";
        } else {
            users.get(uid).pushToken = string(body, "pushToken");
            responseType = "LoginSuccess";
        }
        return Collections.singletonMap("responseType", responseType);
    }

    static Object pushToken(String uid, JsonObject body) throws Refused {
        User user = users.get(uid);
        if (user == null) {
            throw new Refused(404, "unknown user");
        }
        user.pushToken = string(body, "pushToken");
        return null;
    }

    /**
     * The server's side of a tracked contact going online or offline: writes the presence log that
     * the log screen reads (TRACKS/{trackId}/PRESENCE_LOGS) and pushes an ONLINE_OFFLINE message
     * to the push token of every user tracking the contact (USER_REGISTRATIONS/{uid}/USER_TRACKS).
     */
    public static void presenceChanged(String trackId, boolean online, long timeEpoch) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Map<String, Object> presenceLog = new LinkedHashMap<>();
        presenceLog.put("dateTimeEpoch", timeEpoch);
        presenceLog.put("trackOnlineStatus", online ? "ONLINE" : "OFFLINE");
        firestore.collection("TRACKS").document(trackId).collection("PRESENCE_LOGS").document().set(presenceLog);
        Map<String, Object> onlineLog = new LinkedHashMap<>();
        onlineLog.put("trackID", trackId);
        onlineLog.put("trackOnlineLogTimeEpoch", timeEpoch);
        onlineLog.put("isOnline", online);
        Map<String, String> message = new HashMap<>();
        message.put("notificationType", "ONLINE_OFFLINE");
        message.put("track", GSON.toJson(firestore.collection("TRACKS").document(trackId).get().getResult().getData()));
        message.put("log", GSON.toJson(onlineLog));
        for (Map.Entry<String, User> user : users.entrySet()) {
            if (firestore.collection("USER_REGISTRATIONS").document(user.getKey()).collection("USER_TRACKS")
                    .document(trackId).get().getResult().exists()) {
                LocalMessageDelivery.send(user.getValue().pushToken, message);
            }
        }
    }
}
