// Stands in for the app's own REST backend and the outside services it posts to:
// - the academy API (GET api/course?lang=, api/course/<id>?lang=, api/article?lang=&page=,
//   api/article/<id>, api/general_video?lang=&page=) and its images (images/...), from
//   stubs/data/academy.json;
// - the news API of ApiCaller.getNews (GET api/news?q=<category slug or coin key>), from
//   stubs/data/news.json, with a page per item (news/<id>) as its url;
// - a page per IDO of the seed (ido/<id>), the url that stubs/data/firebase-seed.json gives each IDO;
// - the user search of ApiCaller.getSearchedUsers (GET api/users/search?name=), over the users of
//   the database stand-in when it is up, else of stubs/data/firebase-seed.json (database.users);
// - Firebase Cloud Messaging's legacy send (POST fcm/send), which keeps every request it gets.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class BackendServer {

    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    /** One POST fcm/send as received: its Authorization header and its JSON body. */
    public static final class SentNotification {
        public final String authorization;
        public final JsonObject body;

        SentNotification(String authorization, JsonObject body) {
            this.authorization = authorization;
            this.body = body;
        }
    }

    private final JsonObject academy = HttpSupport.readJson("academy.json").getAsJsonObject();
    private final JsonObject news = HttpSupport.readJson("news.json").getAsJsonObject();
    private final List<SentNotification> sent = Collections.synchronizedList(new ArrayList<>());
    /**
     * The users node (uid -> user) that the search reads at each request. StandIns points it at
     * the database stand-in; by default it is the seed file's "users".
     */
    public volatile Supplier<JsonObject> users = BackendServer::seedUsers;
    private HttpServer server;

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(StandIns.DAEMON));
        server.createContext("/api/course", this::courses);
        server.createContext("/api/article", this::articles);
        server.createContext("/api/general_video", this::videos);
        server.createContext("/api/news", this::news);
        server.createContext("/api/users/search", this::searchUsers);
        server.createContext("/news/", this::newsPage);
        server.createContext("/ido/", this::idoPage);
        server.createContext("/images/", this::image);
        server.createContext("/fcm/send", this::fcmSend);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base of the API paths, without a trailing "/" (the app appends "/api/..."). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The requests POST fcm/send received so far, oldest first. */
    public List<SentNotification> sentNotifications() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    static JsonObject seedUsers() {
        return seedNode("users");
    }

    /** A node at the top of the seed file's database tree, or an empty object. */
    static JsonObject seedNode(String name) {
        File seed = new File(HttpSupport.dataDir(), "firebase-seed.json");
        if (!seed.exists()) return new JsonObject();
        JsonElement database = HttpSupport.readJson("firebase-seed.json").getAsJsonObject().get("database");
        JsonElement node = database != null && database.isJsonObject() ? database.getAsJsonObject().get(name) : null;
        return node != null && node.isJsonObject() ? node.getAsJsonObject() : new JsonObject();
    }

    // ---- academy ----

    private static String lang(Map<String, String> q) {
        String lang = q.get("lang");
        return lang == null || lang.isEmpty() ? "en" : lang;
    }

    private List<JsonObject> items(String kind, String lang) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : academy.getAsJsonArray(kind)) {
            JsonObject o = element.getAsJsonObject();
            if (o.get("lang").getAsString().equals(lang)) list.add(o);
        }
        return list;
    }

    private JsonObject find(String kind, int id) {
        for (JsonElement element : academy.getAsJsonArray(kind)) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** The item as the app reads it: created_at from days_ago, image path kept, video as url. */
    private JsonObject view(JsonObject item) {
        JsonObject o = item.deepCopy();
        o.addProperty("created_at", HttpSupport.utcTime(o.remove("days_ago").getAsLong() * DAY, ""));
        if (o.has("video")) o.addProperty("url", baseUrl() + "/" + o.remove("video").getAsString());
        o.remove("lessons");
        o.remove("content");
        o.remove("slug");
        return o;
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("message", "success");
        return o;
    }

    private static JsonObject notFound(String what) {
        JsonObject o = new JsonObject();
        o.add("data", null);
        o.addProperty("message", what + " not found");
        return o;
    }

    private JsonObject page(List<JsonObject> all, int page, int perPage) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(all.size(), page * perPage); i++) {
            data.add(view(all.get(i)));
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("current_page", page);
        o.addProperty("per_page", perPage);
        o.addProperty("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        o.addProperty("total", all.size());
        return envelope(o);
    }

    /** The id after the context path ("/api/course/7" -> 7), or -1 for the list itself. */
    private static int idAfter(HttpExchange exchange, String context) {
        String rest = exchange.getRequestURI().getPath().substring(context.length());
        if (rest.isEmpty() || rest.equals("/")) return -1;
        try {
            return Integer.parseInt(rest.substring(1));
        } catch (NumberFormatException e) {
            return -2;
        }
    }

    private void courses(HttpExchange exchange) throws IOException {
        Map<String, String> q = HttpSupport.query(exchange);
        int id = idAfter(exchange, "/api/course");
        if (id == -1) {
            List<JsonObject> courses = items("courses", lang(q));
            JsonArray data = new JsonArray();
            for (JsonObject course : courses) {
                JsonObject o = view(course);
                o.addProperty("lessons_count", course.getAsJsonArray("lessons").size());
                data.add(o);
            }
            JsonObject list = new JsonObject();
            list.add("data", data);
            list.addProperty("total", data.size());
            HttpSupport.sendJson(exchange, 200, envelope(list));
            return;
        }
        JsonObject course = find("courses", id);
        if (course == null) {
            HttpSupport.sendJson(exchange, 404, notFound("course"));
            return;
        }
        JsonObject o = view(course);
        JsonArray lessons = new JsonArray();
        for (JsonElement element : course.getAsJsonArray("lessons")) {
            JsonObject lesson = element.getAsJsonObject().deepCopy();
            lesson.addProperty("course_id", id);
            lesson.addProperty("days_ago", course.get("days_ago").getAsLong());
            lessons.add(view(lesson));
        }
        o.add("lessons", lessons);
        HttpSupport.sendJson(exchange, 200, envelope(o));
    }

    private void articles(HttpExchange exchange) throws IOException {
        Map<String, String> q = HttpSupport.query(exchange);
        int id = idAfter(exchange, "/api/article");
        if (id == -1) {
            HttpSupport.sendJson(exchange, 200, page(items("articles", lang(q)), Math.max(1, HttpSupport.intParam(q, "page", 1)),
                    academy.getAsJsonObject("per_page").get("article").getAsInt()));
            return;
        }
        JsonObject article = find("articles", id);
        if (article == null) {
            HttpSupport.sendJson(exchange, 404, notFound("article"));
            return;
        }
        JsonObject o = view(article);
        o.addProperty("content", article.get("content").getAsString());
        o.addProperty("link", baseUrl() + "/articles/" + article.get("slug").getAsString());
        HttpSupport.sendJson(exchange, 200, envelope(o));
    }

    private void videos(HttpExchange exchange) throws IOException {
        Map<String, String> q = HttpSupport.query(exchange);
        HttpSupport.sendJson(exchange, 200, page(items("general_videos", lang(q)), Math.max(1, HttpSupport.intParam(q, "page", 1)),
                academy.getAsJsonObject("per_page").get("general_video").getAsInt()));
    }

    /** PNGs for the image paths the academy data names; 404 for any other path. */
    private void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/images/".length());
        for (String kind : new String[]{"courses", "articles", "general_videos"}) {
            for (JsonElement element : academy.getAsJsonArray(kind)) {
                if (element.getAsJsonObject().get("image").getAsString().equals(path)) {
                    HttpSupport.send(exchange, 200, "image/png", HttpSupport.png(path, 96));
                    return;
                }
            }
        }
        HttpSupport.sendJson(exchange, 404, notFound("image " + path));
    }

    // ---- news ----

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) if (element.getAsString().equalsIgnoreCase(value)) return true;
        return false;
    }

    /**
     * Items whose categories hold the query as a slug, or whose coins hold it as a coin id or
     * symbol (symbols from coins.json), newest first.
     */
    private void news(HttpExchange exchange) throws IOException {
        String key = String.valueOf(HttpSupport.query(exchange).get("q")).trim().toLowerCase(Locale.ROOT);
        String coinId = key;
        for (JsonElement element : HttpSupport.readJson("coins.json").getAsJsonObject().getAsJsonArray("coins")) {
            JsonObject coin = element.getAsJsonObject();
            if (coin.get("symbol").getAsString().equals(key)) coinId = coin.get("id").getAsString();
        }
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : news.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (contains(item.getAsJsonArray("categories"), key) || contains(item.getAsJsonArray("coins"), coinId)) {
                matches.add(item);
            }
        }
        matches.sort((a, b) -> Long.compare(a.get("hours_ago").getAsLong(), b.get("hours_ago").getAsLong()));
        JsonArray answer = new JsonArray();
        for (JsonObject item : matches) {
            JsonObject o = new JsonObject();
            o.addProperty("id", item.get("id").getAsLong());
            o.addProperty("title", item.get("title").getAsString());
            o.addProperty("url", baseUrl() + "/news/" + item.get("id").getAsLong());
            o.addProperty("published_at", HttpSupport.utcTime(item.get("hours_ago").getAsLong() * HOUR, "Z"));
            answer.add(o);
        }
        HttpSupport.sendJson(exchange, 200, answer);
    }

    private void newsPage(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/news/".length());
        for (JsonElement element : news.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("id").getAsString().equals(id)) {
                titlePage(exchange, item.get("title").getAsString());
                return;
            }
        }
        HttpSupport.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private void idoPage(HttpExchange exchange) throws IOException {
        JsonElement ido = seedNode("ido").get(exchange.getRequestURI().getPath().substring("/ido/".length()));
        if (ido == null || !ido.isJsonObject()) {
            HttpSupport.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        titlePage(exchange, ido.getAsJsonObject().get("coinName").getAsString());
    }

    private static void titlePage(HttpExchange exchange, String text) throws IOException {
        String title = text.replace("&", "&amp;").replace("<", "&lt;");
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        HttpSupport.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- users ----

    /** Users whose name contains the query, ignoring case, each with "id" = its uid. */
    private void searchUsers(HttpExchange exchange) throws IOException {
        String name = String.valueOf(HttpSupport.query(exchange).get("name")).trim().toLowerCase(Locale.ROOT);
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : users.get().entrySet()) {
            if (!entry.getValue().isJsonObject()) continue;
            JsonObject user = entry.getValue().getAsJsonObject();
            JsonElement userName = user.get("name");
            if (name.isEmpty() || userName == null || !userName.isJsonPrimitive()
                    || !userName.getAsString().toLowerCase(Locale.ROOT).contains(name)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", entry.getKey());
            for (String key : new String[]{"email", "imageUrl", "isPremium", "name", "phone", "token"}) {
                JsonElement value = user.get(key);
                if (value != null && value.isJsonPrimitive()) o.add(key, value);
            }
            answer.add(o);
        }
        HttpSupport.sendJson(exchange, 200, answer);
    }

    // ---- FCM ----

    /** Keeps the request and answers as the legacy send does: one result per registration id. */
    private void fcmSend(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            HttpSupport.send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(HttpSupport.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            HttpSupport.send(exchange, 400, "text/plain", "JSON_PARSING_ERROR".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Real FCM answers 401 when the Authorization header is missing or holds no valid server
        // key. This code never checks the header: it stores whatever came, null included, and goes
        // on to answer 200.
        sent.add(new SentNotification(exchange.getRequestHeaders().getFirst("Authorization"), body));
        JsonArray ids = body.has("registration_ids") ? body.getAsJsonArray("registration_ids") : new JsonArray();
        if (body.has("to")) ids.add(body.get("to"));
        JsonArray results = new JsonArray();
        int success = 0;
        for (JsonElement id : ids) {
            JsonObject result = new JsonObject();
            // Any non-empty string counts as delivered. Real FCM reports errors such as
            // InvalidRegistration or NotRegistered for tokens it does not accept, and this code
            // never gives those.
            if (id.isJsonPrimitive() && !id.getAsString().isEmpty()) {
                result.addProperty("message_id", "0:" + sent.size() + ":" + Integer.toHexString(id.getAsString().hashCode()));
                success++;
            } else {
                result.addProperty("error", "MissingRegistration");
            }
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        // Here multicast_id is the count of requests kept so far, including this one; FCM gives an
        // opaque large number unrelated to request order.
        answer.addProperty("multicast_id", sent.size());
        answer.addProperty("success", success);
        answer.addProperty("failure", ids.size() - success);
        answer.add("results", results);
        HttpSupport.sendJson(exchange, 200, answer);
    }
}
