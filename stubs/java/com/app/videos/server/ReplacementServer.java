// Replacement for the app's backend, which can't be had here: a JDK HttpServer on 127.0.0.1 that
// answers the paths the app calls, computed from the catalog file stubs/catalog.json.
package com.app.videos.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReplacementServer {
    private static final String API = "/app/android_v1.0/";

    private final HttpServer server;
    private final JsonObject catalog;
    private final Path files;
    private final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();

    public ReplacementServer(int port, String catalogPath) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(catalogPath), StandardCharsets.UTF_8)) {
            catalog = JsonParser.parseReader(reader).getAsJsonObject();
        }
        files = Paths.get(catalogPath).toAbsolutePath().getParent().resolve("files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API + "stat/", this::report);
        server.createContext(API + "event/", this::report);
        server.createContext(API + "version.php", exchange -> answer(exchange, version(exchange)));
        server.createContext(API + "getTrailerRec.php", exchange -> answer(exchange, cards()));
        server.createContext(API + "getCard.php", exchange -> answer(exchange, card(readForm(exchange))));
        server.createContext(API + "getChannel.php", exchange -> answer(exchange, channels()));
        server.createContext(API + "getVideoInfo.php", exchange -> answer(exchange, videoInfo(readForm(exchange))));
        server.createContext(API + "getvideo.php", exchange -> answer(exchange, related(readForm(exchange))));
        server.createContext(API + "getjuji.php", exchange -> answer(exchange, episodes(readForm(exchange))));
        server.createContext(API + "playvideo.php", exchange -> answer(exchange, movie(exchange)));
        server.createContext(API + "play.php", exchange -> answer(exchange, movie(exchange)));
        server.createContext(API + "down.php", exchange -> answer(exchange, address(exchange, readForm(exchange))));
        server.createContext(API + "getMessage.php", exchange -> answer(exchange, message(readForm(exchange))));
        server.createContext("/media/", this::media);
        server.createContext("/files/", this::file);
        server.createContext(API + "getVodList.php", exchange -> answer(exchange, vodList(readForm(exchange))));
        server.createContext(API + "getSubject.php", exchange -> answer(exchange, subjects(readForm(exchange))));
        server.createContext(API + "getSubjectDetail.php", exchange -> answer(exchange, subject(readForm(exchange))));
        server.createContext(API + "search.php", exchange -> answer(exchange, search(readForm(exchange))));
        server.createContext(API + "getColumn.php", exchange -> answer(exchange, column()));
        server.createContext(API + "getRank.php", exchange -> answer(exchange, list(videos(Integer.parseInt(readForm(exchange).get("type")), "grade"))));
        server.createContext(API + "getTimeTable.php", exchange -> answer(exchange, timeTable(readForm(exchange))));
        server.createContext("/web/", this::page);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The statistics reports received so far: the path's last part (such as "start.php") under
     * "path", and the form fields.
     */
    public List<Map<String, String>> getReports() {
        return reports;
    }

    private void report(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        String path = exchange.getRequestURI().getPath();
        form.put("path", path.substring(path.lastIndexOf('/') + 1));
        JsonObject result = ok();
        result.addProperty("code", readable(form) ? 1 : 0);
        if (readable(form)) {
            reports.add(form);
        }
        answer(exchange, result);
    }

    private boolean readable(Map<String, String> form) {
        if (!"start.php".equals(form.get("path"))) {
            return true;
        }
        try {
            return JsonParser.parseString(form.get("start_data")).isJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private List<String> channelNames() {
        List<String> names = new ArrayList<>();
        for (JsonElement video : catalog.getAsJsonArray("videos")) {
            String channel = video.getAsJsonObject().get("channel").getAsString();
            if (!names.contains(channel)) {
                names.add(channel);
            }
        }
        return names;
    }

    /**
     * The videos of one channel, 0 standing for all of them, best first by the given field.
     */
    private List<JsonObject> videos(int cid, String sortField) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement video : catalog.getAsJsonArray("videos")) {
            JsonObject object = video.getAsJsonObject();
            if (cid == 0 || channelNames().get(cid - 1).equals(object.get("channel").getAsString())) {
                videos.add(object);
            }
        }
        videos.sort(Comparator.comparingDouble((JsonObject v) -> v.get(sortField).getAsDouble()).reversed());
        return videos;
    }

    private JsonObject cards() {
        JsonArray cards = new JsonArray();
        List<String> names = channelNames();
        for (int cid = 0; cid <= names.size(); cid++) {
            JsonObject card = new JsonObject();
            card.addProperty("cid", cid);
            card.addProperty("oldcid", cid);
            card.addProperty("tabindex", cid);
            card.addProperty("title", cid == 0 ? "推荐" : names.get(cid - 1));
            card.addProperty("url", API.substring(1) + "getCard.php");
            card.addProperty("type", cid == 0 ? "home_card" : "normal_card");
            card.addProperty("bottom", cid == 0 ? "更多推荐" : "更多" + names.get(cid - 1));
            card.addProperty("sjType", "");
            cards.add(card);
        }
        JsonObject result = ok();
        result.add("cards", cards);
        return result;
    }

    /**
     * The boxes of one card. A client whose last_ts is already the catalog's gets status 1 and no
     * boxes.
     */
    private JsonObject card(Map<String, String> form) {
        int cid = Integer.parseInt(form.getOrDefault("cid", "0"));
        long updated = catalog.get("updated").getAsLong();
        JsonObject result = ok();
        result.addProperty("last_ts", updated);
        if (Long.parseLong(form.getOrDefault("last_ts", "0")) >= updated) {
            result.addProperty("status", 1);
            return result;
        }
        result.addProperty("status", 0);
        List<JsonObject> byGrade = videos(cid, "grade");
        String title = cid == 0 ? "推荐" : channelNames().get(cid - 1);
        JsonArray boxes = new JsonArray();
        boxes.add(box(1, "", videos(cid, "follow").subList(0, Math.min(5, byGrade.size()))));
        JsonObject grid = box(2, "热播" + title, byGrade);
        grid.addProperty("show_num", 3);
        grid.add("botton_left", button("更多" + title, "jump_card", cid == 0 ? 1 : cid));
        grid.add("botton_right", button("换一换", "next", cid));
        boxes.add(grid);
        JsonObject tools = box(6, "", Collections.emptyList());
        tools.add("tools", new Gson().toJsonTree(catalog.get("tools")));
        boxes.add(tools);
        JsonObject ad = box(4, "", Collections.emptyList());
        ad.add("advertisementHost", catalog.get("advertisement"));
        ad.addProperty("advertisementTag", "广告");
        boxes.add(ad);
        JsonObject wide = box(3, "新片速递", videos(cid, "year"));
        wide.addProperty("show_num", 2);
        JsonObject depot = button(title + "片库", "jump_depot", cid);
        depot.add("dKey", depotKey("0", "全部", "全部"));
        wide.add("botton_center", depot);
        boxes.add(wide);
        JsonObject depotTools = box(8, "", Collections.emptyList());
        depotTools.add("tools", catalog.get("depotTools"));
        boxes.add(depotTools);
        boxes.add(box(7, "", Collections.emptyList()));
        result.add("boxes", boxes);
        return result;
    }

    private JsonObject channels() {
        JsonArray cars = new JsonArray();
        List<String> names = channelNames();
        for (int cid = 1; cid <= names.size(); cid++) {
            JsonObject car = new JsonObject();
            car.addProperty("title", names.get(cid - 1));
            car.addProperty("img", "");
            car.addProperty("type", "jump_depot");
            car.addProperty("cid", String.valueOf(cid));
            car.addProperty("tabindex", cid);
            car.add("depotpar", depotKey("0", "全部", "全部"));
            car.add("depot", depot(cid));
            cars.add(car);
        }
        for (JsonElement item : catalog.getAsJsonArray("channelTools")) {
            cars.add(item);
        }
        JsonObject result = ok();
        result.add("cars", cars);
        return result;
    }

    private static JsonObject box(int type, String title, List<JsonObject> videos) {
        JsonObject box = new JsonObject();
        box.addProperty("type", type);
        box.addProperty("title", title);
        JsonArray list = new JsonArray();
        for (JsonObject video : videos) {
            JsonObject item = video.deepCopy();
            item.addProperty("grade", video.get("grade").getAsString());
            item.addProperty("description", video.get("genre").getAsString() + " · " + video.get("year").getAsString());
            list.add(item);
        }
        box.add("videos", list);
        return box;
    }

    private static JsonObject button(String title, String type, int cid) {
        JsonObject button = new JsonObject();
        button.addProperty("title", title);
        button.addProperty("type", type);
        button.addProperty("jump_cid", cid);
        return button;
    }

    private static JsonObject depotKey(String genres, String area, String time) {
        JsonObject key = new JsonObject();
        key.addProperty("genres", genres);
        key.addProperty("area", area);
        key.addProperty("time", time);
        return key;
    }

    private static JsonObject ok() {
        JsonObject result = new JsonObject();
        result.addProperty("code", 1);
        return result;
    }

    static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void answer(HttpExchange exchange, Object json) throws IOException {
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer(Integer.parseInt(args[0]), args[1]);
        server.start();
    }

    private JsonObject depot(int cid) {
        JsonObject depot = new JsonObject();
        for (String field : new String[]{"genre", "area", "year"}) {
            JsonObject values = new JsonObject();
            values.addProperty("0", "全部");
            for (JsonObject video : videos(cid, "year")) {
                values.addProperty(video.get(field).getAsString(), video.get(field).getAsString());
            }
            depot.add(field.equals("genre") ? "genres" : field.equals("year") ? "time" : field, values);
        }
        return depot;
    }

    /**
     * One page (three videos, newest first) of a channel's videos that match the genre code ("0" for
     * all), the area and the year ("全部" for all), with the channel's filter options.
     */
    private JsonObject vodList(Map<String, String> form) {
        int cid = Integer.parseInt(form.getOrDefault("cid", "0"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : videos(cid, "year")) {
            if (matches(form.get("genres"), "0", video.get("genre")) && matches(form.get("area"), "全部", video.get("area"))
                    && matches(form.get("time"), "全部", video.get("year"))) {
                found.add(video);
            }
        }
        int from = Math.min(found.size(), (Integer.parseInt(form.getOrDefault("page", "1")) - 1) * 3);
        JsonObject result = box(0, "", found.subList(from, Math.min(found.size(), from + 3)));
        result.addProperty("code", 1);
        result.add("depot", depot(cid));
        return result;
    }

    private static boolean matches(String wanted, String all, JsonElement value) {
        return wanted == null || wanted.equals(all) || wanted.equals(value.getAsString());
    }

    /**
     * The subjects holding a video of the channel (all of them for cid 0 or none).
     */
    private JsonObject subjects(Map<String, String> form) {
        int cid = Integer.parseInt(form.getOrDefault("cid", "0"));
        JsonArray list = new JsonArray();
        for (JsonElement element : catalog.getAsJsonArray("subjects")) {
            JsonObject subject = element.getAsJsonObject().deepCopy();
            JsonArray ids = subject.remove("videos").getAsJsonArray();
            for (JsonObject video : videos(cid, "year")) {
                if (ids.contains(video.get("id"))) {
                    list.add(subject);
                    break;
                }
            }
        }
        JsonObject result = ok();
        result.add("videos", list);
        return result;
    }

    private JsonObject subject(Map<String, String> form) {
        for (JsonElement element : catalog.getAsJsonArray("subjects")) {
            JsonObject subject = element.getAsJsonObject();
            if (subject.get("id").getAsString().equals(form.get("id"))) {
                List<JsonObject> videos = new ArrayList<>();
                for (JsonElement id : subject.getAsJsonArray("videos")) {
                    videos.add(video(id.getAsString()));
                }
                JsonObject result = box(0, subject.get("name").getAsString(), videos);
                result.addProperty("code", 1);
                return result;
            }
        }
        return new JsonObject();
    }

    private JsonObject video(String id) {
        for (JsonObject video : videos(0, "year")) {
            if (video.get("id").getAsString().equals(id)) {
                return video;
            }
        }
        return null;
    }

    /**
     * The videos whose name, genre or area holds the keyword, best graded first.
     */
    private JsonObject search(Map<String, String> form) {
        String keyword = form.getOrDefault("keyword", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : videos(0, "grade")) {
            for (String field : new String[]{"name", "genre", "area"}) {
                if (video.get(field).getAsString().contains(keyword)) {
                    found.add(video);
                    break;
                }
            }
        }
        JsonObject result = box(0, keyword, found);
        result.addProperty("code", 1);
        return result;
    }

    /**
     * A column: its shows with more than one episode, the most followed in a banner box, then one
     * row per channel, the row's type and size going round vertical, horizontal, topic.
     */
    private JsonObject column() {
        String[] types = {"vertical", "horizontal", "topic"};
        List<JsonObject> banner = new ArrayList<>();
        for (JsonObject video : videos(0, "follow")) {
            if (video.get("episodes").getAsInt() > 1 && banner.size() < 5) {
                banner.add(video);
            }
        }
        JsonArray boxes = new JsonArray();
        boxes.add(columnBox("banner", "", banner));
        List<String> names = channelNames();
        for (int cid = 1; cid <= names.size(); cid++) {
            List<JsonObject> shows = new ArrayList<>();
            for (JsonObject video : videos(cid, "follow")) {
                if (video.get("episodes").getAsInt() > 1) {
                    shows.add(video);
                }
            }
            if (shows.isEmpty()) {
                continue;
            }
            String type = types[(boxes.size() - 1) % types.length];
            JsonObject row = columnBox(type, "热追" + names.get(cid - 1), shows);
            row.addProperty("show_num", type.equals("vertical") ? 3 : 2);
            JsonObject depot = button("更多" + names.get(cid - 1), "jump_depot", cid);
            depot.add("dKey", depotKey("0", "全部", "全部"));
            row.add("botton_left", depot);
            row.add("botton_center", button(names.get(cid - 1) + "频道", "jump_card", cid));
            row.add("botton_right", button("换一换", "swith_video", cid));
            boxes.add(row);
        }
        JsonObject result = ok();
        result.add("boxes", boxes);
        return result;
    }

    private static JsonObject columnBox(String type, String title, List<JsonObject> videos) {
        JsonObject box = box(0, title, videos);
        box.addProperty("type", type);
        return box;
    }

    /**
     * The shows of one weekday (1 Monday to 7 Sunday), the most followed first.
     */
    private JsonObject timeTable(Map<String, String> form) {
        List<JsonObject> day = new ArrayList<>();
        for (JsonObject video : videos(0, "follow")) {
            if (video.get("weekday").getAsString().equals(form.get("type"))) {
                day.add(video);
            }
        }
        return list(day);
    }

    private static JsonObject list(List<JsonObject> videos) {
        JsonObject result = ok();
        result.add("data", box(0, "", videos).get("videos"));
        return result;
    }

    /**
     * A web page of the catalog's videos, most followed first, of one channel (cid, 0 for all): the
     * channel links are in-page links ("http://inpage/host/path"), the app's link leads outside.
     */
    private void page(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        int cid = query != null && query.startsWith("cid=") ? Integer.parseInt(query.substring(4)) : 0;
        String self = "http://inpage/" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath();
        List<String> names = channelNames();
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>活动</title></head><body><p>");
        for (int i = 0; i <= names.size(); i++) {
            html.append("<a href=\"").append(self).append("?cid=").append(i).append("\">")
                    .append(i == 0 ? "全部" : names.get(i - 1)).append("</a> ");
        }
        html.append("</p><ol>");
        for (JsonObject video : videos(cid, "follow")) {
            html.append("<li>").append(video.get("name").getAsString()).append(' ').append(video.get("grade").getAsString()).append("</li>");
        }
        html.append("</ol><a href=\"").append(catalog.getAsJsonObject("advertisement").get("link").getAsString())
                .append("\">精选应用</a></body></html>");
        byte[] bytes = html.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The catalog's version with the address and the MD5 of its APK, a file under stubs/files.
     */
    private JsonObject version(HttpExchange exchange) throws IOException {
        JsonObject config = catalog.getAsJsonObject("version").deepCopy();
        String name = config.remove("file").getAsString();
        config.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + name);
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(files.resolve(name)))) {
                md5.append(String.format("%02x", b));
            }
            config.addProperty("md5", md5.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        JsonObject result = ok();
        result.add("data", config);
        return result;
    }

    private void file(HttpExchange exchange) throws IOException {
        Path path = files.resolve(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (!Files.isRegularFile(path)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(path);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A video with its description written out from its fields.
     */
    private JsonObject videoInfo(Map<String, String> form) {
        JsonObject video = video(form.get("id")).deepCopy();
        video.addProperty("grade", video.get("grade").getAsString());
        video.addProperty("description", String.format("类型：%s  地区：%s  年份：%s\n已更新%s集，共%s集，%s人在追",
                video.get("genre").getAsString(), video.get("area").getAsString(), video.get("year").getAsString(),
                video.get("index").getAsString(), video.get("maximum").getAsString(), video.get("follow").getAsString()));
        video.addProperty("code", 1);
        return video;
    }

    /**
     * The other videos of the video's channel, best graded first.
     */
    private JsonObject related(Map<String, String> form) {
        JsonObject video = video(form.get("id"));
        List<JsonObject> others = videos(channelNames().indexOf(video.get("channel").getAsString()) + 1, "grade");
        others.remove(video);
        JsonObject result = box(0, "猜你喜欢", others);
        result.addProperty("code", 1);
        return result;
    }

    /**
     * The episodes out so far, "1" to the video's index.
     */
    private JsonObject episodes(Map<String, String> form) {
        JsonArray data = new JsonArray();
        for (int i = 1; i <= video(form.get("id")).get("index").getAsInt(); i++) {
            data.add(String.valueOf(i));
        }
        JsonObject result = ok();
        result.add("data", data);
        return result;
    }

    /**
     * An episode's address, with the video and the episode under "msg"; an index that is not one of
     * the video's episodes gives the first.
     */
    private JsonObject movie(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        JsonObject msg = video(form.get("id")).deepCopy();
        int index = Integer.parseInt(form.get("index"));
        if (index < 1 || index > msg.get("index").getAsInt()) {
            form.put("index", "1");
        }
        msg.addProperty("index", Integer.parseInt(form.get("index")));
        JsonObject result = address(exchange, form);
        result.add("msg", msg);
        return result;
    }

    private static JsonObject address(HttpExchange exchange, Map<String, String> form) {
        JsonObject result = ok();
        result.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/"
                + form.get("id") + "/" + form.get("index") + ".mp4");
        return result;
    }

    private JsonObject message(Map<String, String> form) {
        JsonObject result = ok();
        result.add("data", catalog.getAsJsonObject("messages").get(form.get("type")));
        return result;
    }

    /**
     * An episode's file, /media/{id}/{index}.mp4: a few lines naming the video and the episode.
     */
    private void media(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String line = video(parts[2]).get("name").getAsString() + " 第" + parts[3].replace(".mp4", "") + "集\n";
        byte[] bytes = line.repeat(64).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
