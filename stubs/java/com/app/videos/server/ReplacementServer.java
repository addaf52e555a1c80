// Replacement for the app's backend, which can't be had here: a JDK HttpServer on 127.0.0.1 that
// answers the paths the app calls, computed from the catalog file stubs/catalog.json.
package com.app.videos.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplacementServer {
    private static final String API = "/app/android_v1.0/";

    private final HttpServer server;
    private final JsonObject catalog;
    private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());

    public ReplacementServer(int port, String catalogPath) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(catalogPath), StandardCharsets.UTF_8)) {
            catalog = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API + "stat/", this::report);
        server.createContext(API + "event/", this::report);
        server.createContext(API + "version.php", exchange -> answer(exchange, catalog.get("version")));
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
        JsonObject result = new JsonObject();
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
            JsonArray sessions = JsonParser.parseString(form.get("start_data")).getAsJsonArray();
            return sessions.size() > 0;
        } catch (RuntimeException e) {
            return false;
        }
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
}
