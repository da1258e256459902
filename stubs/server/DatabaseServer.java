package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

/**
 * Stand-in for the Realtime Database server, which can't be had here: on 127.0.0.1 it answers
 * GET /&lt;path&gt;.json with the JSON under that path of its tree, and serves other paths as files
 * from a folder.
 */
public final class DatabaseServer {
    public final JSONObject root;
    public final File files;
    public final HttpServer http;

    public DatabaseServer(JSONObject root, File files) throws IOException {
        this.root = root;
        this.files = files;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * Every HTTP method is answered as a read here; the Realtime Database REST API also writes on
     * PUT, POST, PATCH and DELETE.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if (path.endsWith(".json")) {
            Object node = root;
            for (String key : path.substring(0, path.length() - 5).split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
            }
            String json = node instanceof String ? JSONObject.quote((String) node) : String.valueOf(node);
            body = json.getBytes(StandardCharsets.UTF_8);
        } else if (new File(files, path).isFile()) {
            body = Files.readAllBytes(new File(files, path).toPath());
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }
}
