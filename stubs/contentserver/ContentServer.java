package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's content server: a JDK HTTP server on 127.0.0.1:8089 (the app's
 * base_url) answering from catalogue.json and media/ in stubs/contentserver (read from the working
 * directory on every request). Media URLs are absolute, built from the request's Host.
 *
 * GET  wallpapers                     {"data":[{"category":..,"images":[{"thumbnail","original","name"}]}]}
 * GET  videos?page=N[&languages=["Hindi",..]]   short videos, pageSize a page, [] past the end:
 *                                     {"data":[{"url":mp4,"thumbnail":png,"avatar":png,"user":..}]}
 * GET  status-videos?page=N           status videos, same shape
 * GET  shuffled-videos                all status videos in a new random order, same shape
 * POST get-templates?sort_by=S        {"data":{"templates":[template..],"categories":[category..]}}
 * POST get-cat-templates?sort_by=S&cat_id=C   {"data":[template.. of category C]}
 *      S is random, popular (most views first), newest or oldest (by created); other: newest.
 *      template: {"id","title","thumbUrl","videoUrl","templateUrl","width","height","isHot","isNew"}
 *      category: {"id","name","image"}
 * GET  templates/ID.json              the template file (below)
 * GET  more-apps                      {"data":{"moreApp":[{"name","logo","url"}],"bannerAds":[{"image","url"}],"version_code":"1"}}
 * GET  user-id                        {"payload":{"id":..,"secret":..}}, a new id on every request
 * GET  media/NAME                     the files of media/
 *
 * The template file is plain JSON, the image slots the video maker fills, each with its default
 * image: {"images":[{"imagePath":"http://127.0.0.1:8089/media/pink.png"},..]}
 */
public class ContentServer {
    public static final int PORT = 8089;
    public static final String DIR = "stubs/contentserver/";
    /**
     * The running server is kept in the system properties, which every Robolectric sandbox shares,
     * so stop() finds it whichever sandbox started it.
     */
    public static final String KEY = "contentserver.server";

    public static synchronized void start() {
        if (System.getProperties().get(KEY) != null) {
            return;
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", ContentServer::handle);
            server.start();
            System.getProperties().put(KEY, server);
        } catch (BindException e) {
            // Taken: an earlier sandbox's server answers on the port.
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        Object server = System.getProperties().remove(KEY);
        if (server != null) {
            ((HttpServer) server).stop(0);
        }
    }

    public static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("media/")) {
                File file = new File(DIR + path);
                if (!file.isFile() || path.contains("..")) {
                    send(exchange, 404, "text/plain", "not found".getBytes());
                } else {
                    send(exchange, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file.toPath()));
                }
                return;
            }
            JsonObject catalogue = JsonParser.parseString(new String(Files.readAllBytes(new File(DIR + "catalogue.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement answer = answer(path, query, catalogue, base);
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes());
            } else {
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes());
        }
    }

    public static JsonElement answer(String path, Map<String, String> query, JsonObject catalogue, String base) {
        JsonObject answer = new JsonObject();
        int pageSize = catalogue.get("pageSize").getAsInt();
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 0;
        switch (path) {
            case "wallpapers": {
                JsonArray data = new JsonArray();
                for (JsonElement element : catalogue.getAsJsonArray("wallpapers")) {
                    JsonObject category = new JsonObject();
                    category.addProperty("category", element.getAsJsonObject().get("category").getAsString());
                    JsonArray images = new JsonArray();
                    for (JsonElement name : element.getAsJsonObject().getAsJsonArray("images")) {
                        JsonObject image = new JsonObject();
                        image.addProperty("thumbnail", base + "media/" + name.getAsString() + ".png");
                        image.addProperty("original", base + "media/" + name.getAsString() + ".png");
                        image.addProperty("name", name.getAsString());
                        images.add(image);
                    }
                    category.add("images", images);
                    data.add(category);
                }
                answer.add("data", data);
                return answer;
            }
            case "videos": {
                List<JsonObject> videos = new ArrayList<>();
                String languages = query.get("languages");
                for (JsonElement element : catalogue.getAsJsonArray("videos")) {
                    // the filter is a JSON array of language names
                    if (languages == null || JsonParser.parseString(languages).getAsJsonArray().contains(element.getAsJsonObject().get("language"))) {
                        videos.add(element.getAsJsonObject());
                    }
                }
                answer.add("data", videos(page(videos, page, pageSize), base));
                return answer;
            }
            case "status-videos":
            case "shuffled-videos": {
                List<JsonObject> videos = new ArrayList<>();
                for (JsonElement element : catalogue.getAsJsonArray("status")) {
                    videos.add(element.getAsJsonObject());
                }
                if (path.equals("shuffled-videos")) {
                    Collections.shuffle(videos);
                } else {
                    videos = page(videos, page, pageSize);
                }
                answer.add("data", videos(videos, base));
                return answer;
            }
            case "get-templates": {
                JsonObject data = new JsonObject();
                data.add("templates", templates(catalogue, query.get("sort_by"), null, base));
                JsonArray categories = new JsonArray();
                for (JsonElement element : catalogue.getAsJsonArray("categories")) {
                    JsonObject category = element.getAsJsonObject().deepCopy();
                    category.addProperty("image", base + "media/" + category.get("image").getAsString() + ".png");
                    categories.add(category);
                }
                data.add("categories", categories);
                answer.add("data", data);
                return answer;
            }
            case "get-cat-templates":
                answer.add("data", templates(catalogue, query.get("sort_by"), query.get("cat_id"), base));
                return answer;
            case "more-apps": {
                JsonObject data = new JsonObject();
                JsonArray apps = new JsonArray();
                for (JsonElement element : catalogue.getAsJsonArray("moreApp")) {
                    JsonObject app = element.getAsJsonObject().deepCopy();
                    app.addProperty("logo", base + "media/" + app.get("logo").getAsString() + ".png");
                    apps.add(app);
                }
                JsonArray banners = new JsonArray();
                for (JsonElement element : catalogue.getAsJsonArray("bannerAds")) {
                    JsonObject banner = element.getAsJsonObject().deepCopy();
                    banner.addProperty("image", base + "media/" + banner.get("image").getAsString() + ".png");
                    banners.add(banner);
                }
                data.add("moreApp", apps);
                data.add("bannerAds", banners);
                data.add("version_code", catalogue.get("version_code"));
                answer.add("data", data);
                return answer;
            }
            case "user-id": {
                JsonObject payload = new JsonObject();
                payload.addProperty("id", UUID.randomUUID().toString());
                payload.addProperty("secret", UUID.randomUUID().toString().replace("-", ""));
                answer.add("payload", payload);
                return answer;
            }
            default:
                // templates/ID.json, the template file
                for (JsonElement element : catalogue.getAsJsonArray("templates")) {
                    JsonObject template = element.getAsJsonObject();
                    if (path.equals("templates/" + template.get("id").getAsInt() + ".json")) {
                        JsonArray images = new JsonArray();
                        for (JsonElement slot : template.getAsJsonArray("slots")) {
                            JsonObject image = new JsonObject();
                            image.addProperty("imagePath", base + "media/" + slot.getAsString() + ".png");
                            images.add(image);
                        }
                        answer.add("images", images);
                        return answer;
                    }
                }
                return null;
        }
    }

    public static List<JsonObject> page(List<JsonObject> list, int page, int pageSize) {
        int from = Math.min(list.size(), page * pageSize);
        return list.subList(from, Math.min(list.size(), from + pageSize));
    }

    public static JsonArray videos(List<JsonObject> list, String base) {
        JsonArray videos = new JsonArray();
        for (JsonObject element : list) {
            JsonObject video = new JsonObject();
            video.addProperty("url", base + "media/" + element.get("video").getAsString() + ".mp4");
            video.addProperty("thumbnail", base + "media/" + element.get("video").getAsString() + ".png");
            video.addProperty("avatar", base + "media/grey.png");
            video.addProperty("user", element.get("user").getAsString());
            videos.add(video);
        }
        return videos;
    }

    public static JsonArray templates(JsonObject catalogue, String sortBy, String catId, String base) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("templates")) {
            JsonObject template = element.getAsJsonObject();
            if (catId == null || template.get("cat_id").getAsString().equals(catId)) {
                list.add(template);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(t -> t.get("created").getAsString());
        if ("random".equals(sortBy)) {
            Collections.shuffle(list);
        } else if ("popular".equals(sortBy)) {
            list.sort(Comparator.comparingInt((JsonObject t) -> t.get("views").getAsInt()).reversed());
        } else if ("oldest".equals(sortBy)) {
            list.sort(byDate);
        } else {
            list.sort(byDate.reversed());
        }
        JsonArray templates = new JsonArray();
        for (JsonObject element : list) {
            JsonObject template = new JsonObject();
            int id = element.get("id").getAsInt();
            template.addProperty("id", id);
            template.addProperty("title", element.get("title").getAsString());
            template.addProperty("thumbUrl", base + "media/" + element.get("thumb").getAsString() + ".png");
            template.addProperty("videoUrl", base + "media/" + element.get("video").getAsString() + ".mp4");
            template.addProperty("templateUrl", base + "templates/" + id + ".json");
            template.addProperty("width", 720);
            template.addProperty("height", 1280);
            template.addProperty("isHot", element.has("hot"));
            template.addProperty("isNew", element.has("new"));
            templates.add(template);
        }
        return templates;
    }

    public static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int at = pair.indexOf('=');
                if (at > 0) {
                    query.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
