/*
 * Stand-in for the app's server (not available here): a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers every endpoint the app calls from server-data.json,
 * computing each answer from the request's form fields. Uploaded files are kept in a temp folder.
 */
package stubserver;

import com.google.gson.Gson;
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
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each request goes through handle: a GET gets a small HTML page, and any other method has its
 * body parsed by readForm and passed to answer, which picks the reply by the path without its
 * leading slash. Answers are JSON objects built by reply with state, msg and data, and are always
 * sent with status 200. A RuntimeException, such as user() on an unknown id, becomes a state-false
 * reply carrying the exception text. signIn removes a user from loggedOut and the logout endpoint
 * adds them; while listed, every non-GET request with that userId is refused before its path is
 * looked at.
 */
public class StubServer {
    private final HttpServer server;
    private final JsonObject data;
    private final String base;
    private final Path uploads;
    private final AtomicInteger nextImageId = new AtomicInteger(1);
    private final Set<String> loggedOut = ConcurrentHashMap.newKeySet();

    /** base is the app's ApiUrls.BASE, such as http://127.0.0.1:8089/; the server listens on its port. */
    public StubServer(String base) throws IOException {
        this.base = base;
        data = JsonParser.parseString(readData().replace("{base}", base)).getAsJsonObject();
        uploads = Files.createTempDirectory("stub-uploads");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(base).getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Signs the user in: the session a sign-in would have saved, as JSON. */
    public String signIn(String userId) {
        loggedOut.remove(userId);
        return user(userId).toString();
    }

    private static String readData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server-data.json")) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                type = "text/html; charset=utf-8";
                body = page(path, exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
            } else {
                body = answer(path, readForm(exchange)).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            body = reply(false, "服务器异常: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An H5 page: its title from the path, and the query it was opened with. */
    private String page(String path, String query) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".do", "").replace(".html", "");
        return "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1><p>"
                + (query == null ? "" : decode(query)) + "</p></body></html>";
    }

    JsonObject answer(String path, Map<String, List<String>> form) {
        String userId = first(form, "userId");
        if (loggedOut.contains(userId)) return reply(false, "请重新登录");
        switch (path) {
            case "app/message/unreadCount.do":
                return reply(true, "", user(userId).get("unread").getAsString());
            case "app/work/adminList.do":
                return reply(true, "", sumByName(array("workItems")));
            case "app/work/list.do":
                return reply(true, "", workItems(userId, false));
            case "1_4/app/work/list.do":
                return reply(true, "", workItems(userId, true));
            case "app/report/list.do":
                return reply(true, "", filter(array("reports"), "users", userId));
            case "app/report/chart.do": {
                JsonObject series = data.getAsJsonObject("series").getAsJsonObject(first(form, "reportId"));
                JsonElement values = series == null ? null : series.get(first(form, "timeType"));
                return values == null ? reply(false, "没有该报表的数据") : reply(true, "", values);
            }
            case "app/photo/modules.do":
                return reply(true, "", user(userId).get("photo").getAsBoolean() ? array("photoModules") : null);
            case "app/photo/upload.do":
                return reply(true, "", upload(form));
            case "app/ipass/records.do": {
                JsonArray records = filter(array("ipassRecords"), "cardNo", first(form, "cardNo"));
                return reply(true, "", filter(records, "type", first(form, "type")));
            }
            case "app/monitoring/houseRegions.do": {
                JsonArray regions = new JsonArray();
                for (String house : first(form, "houseId").split(",")) regions.addAll(filter(array("regions"), "house", house));
                return reply(true, "", regions);
            }
            case "app/monitoring/cameras.do":
                return cameraPage(form);
            case "app/monitoring/playUrl.do": {
                String code = first(form, "indexCode");
                return filter(array("cameras"), "indexCode", code).size() == 0
                        ? reply(false, "监控点不存在") : reply(true, "", "rtsp://127.0.0.1:8554/live/" + code);
            }
            case "vedioFilter/filter/cloudvideo/queryList.dd":
                return clips(first(form, "id"), first(form, "date"));
            case "vedioFilter/filter/cloudvideo/queryUrlById.dd":
                return reply(true, "", base + "video/" + first(form, "id") + ".mp4");
            case "app/user/logout.do":
                user(userId);
                loggedOut.add(userId);
                return reply(true, "退出成功");
            case "app/version/check.do": {
                JsonObject latest = data.getAsJsonObject("latestVersion");
                int current = Integer.parseInt(first(form, "currVersion"));
                return current < latest.get("versionCode").getAsInt() ? reply(true, "", latest) : reply(false, "已是最新版本");
            }
            case "app/mine/wyUrl.do":
                return platformUrl(first(form, "basePath"), "wy/index.html");
            case "app/mine/secondaryUrl.do":
                return platformUrl(first(form, "basePath"), "secondary/index.html");
            default:
                return reply(false, "未知接口 " + path);
        }
    }

    private JsonObject platformUrl(String basePath, String page) {
        return basePath == null || basePath.isEmpty() ? reply(false, "未配置平台地址") : reply(true, "", basePath + page);
    }

    private JsonArray workItems(String userId, boolean newVersion) {
        JsonArray result = new JsonArray();
        for (JsonElement item : filter(array("workItems"), "userId", userId)) {
            if (newVersion || !item.getAsJsonObject().has("minVersion")) result.add(item);
        }
        return result;
    }

    private JsonArray sumByName(JsonArray items) {
        Map<String, Integer> sums = new java.util.LinkedHashMap<>();
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject();
            sums.merge(o.get("name").getAsString(), o.get("count").getAsInt(), Integer::sum);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, Integer> e : sums.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("count", String.valueOf(e.getValue()));
            result.add(o);
        }
        return result;
    }

    private JsonObject cameraPage(Map<String, List<String>> form) {
        JsonArray cameras = filter(array("cameras"), "region", first(form, "indexCode"));
        int pageIndex = Integer.parseInt(first(form, "pageIndex"));
        int pageSize = Integer.parseInt(first(form, "pageSize"));
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(cameras.size(), pageIndex * pageSize); i++) page.add(cameras.get(i));
        JsonObject parms = new JsonObject();
        parms.addProperty("pageIndex", pageIndex);
        parms.addProperty("pageCount", Math.max(1, (cameras.size() + pageSize - 1) / pageSize));
        JsonObject reply = reply(true, "", page);
        reply.add("parms", parms);
        return reply;
    }

    /** The camera's clips of that day; msg carries the base path the clip URLs are asked from. */
    private JsonObject clips(String camera, String date) {
        JsonArray ids = new JsonArray();
        for (JsonElement clip : filter(array("clips"), "camera", camera)) {
            JsonObject o = clip.getAsJsonObject();
            if (LocalDate.now().minusDays(o.get("daysAgo").getAsInt()).toString().equals(date)) ids.add(o.get("id"));
        }
        return reply(true, base, ids);
    }

    private JsonArray upload(Map<String, List<String>> form) {
        JsonArray ids = new JsonArray();
        for (String file : form.getOrDefault("file", new ArrayList<String>())) {
            String id = "img" + nextImageId.getAndIncrement();
            try {
                Files.write(uploads.resolve(id), file.getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ids.add(id);
        }
        return ids;
    }

    private JsonObject user(String userId) {
        JsonArray users = filter(array("users"), "userId", userId);
        if (users.size() == 0) throw new IllegalArgumentException("用户不存在: " + userId);
        return users.get(0).getAsJsonObject();
    }

    private JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    /** The items whose field equals value, or, for an array field, holds it. */
    private static JsonArray filter(JsonArray items, String field, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v == null) continue;
            boolean match = v.isJsonArray() ? v.getAsJsonArray().contains(new Gson().toJsonTree(value)) : v.getAsString().equals(value);
            if (match) result.add(item);
        }
        return result;
    }

    private static JsonObject reply(boolean state, String msg) {
        return reply(state, msg, null);
    }

    private static JsonObject reply(boolean state, String msg, Object payload) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("msg", msg);
        o.add("data", payload instanceof JsonElement ? (JsonElement) payload : new Gson().toJsonTree(payload));
        return o;
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null ? null : values.get(0);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Form fields of a url-encoded or multipart body; a file part's value is its bytes as ISO-8859-1. */
    private static Map<String, List<String>> readForm(HttpExchange exchange) throws IOException {
        Map<String, List<String>> form = new HashMap<>();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        if (contentType != null && contentType.startsWith("multipart/")) {
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                String value = part.substring(split + 4, part.length() - 2);
                if (!headers.contains("filename=")) value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                form.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
            }
        } else {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                form.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        return form;
    }
}
