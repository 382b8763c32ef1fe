/*
 * Stand-in for the two outside servers of the app, the config server and the translation API:
 * one small HTTP server on 127.0.0.1 for the tests and the start command. GET /update.json gives
 * the config the app reads (the published version, and the translation API's address with %a
 * where the text goes); GET /translate?q=TEXT gives {"data": ...}, a pseudo-translation of TEXT
 * with its non-ASCII characters written as literal \\uXXXX sequences.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class StandInServer implements HttpHandler {

    private final HttpServer server;

    private final String version;

    /**
     * Starts the server on a free port of 127.0.0.1, publishing the given version.
     */
    public StandInServer(String version) throws IOException {
        this.version = version;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public String configUrl() {
        return base() + "/update.json";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The pseudo-translation: the text in capitals behind a marker, so that a reader sees at once
     * which text went through the translator.
     */
    public static String translate(String text) {
        return "[译] " + text.toUpperCase(Locale.ROOT);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String body = null;
        if (path.equals("/update.json")) {
            body = "{\"抬腕翻译版本\": \"" + version + "\", \"抬腕翻译API\": \"" + base() + "/translate?q=%a\"}";
        } else if (path.equals("/translate") && query != null && query.startsWith("q=")) {
            body = "{\"data\": \"" + escape(translate(query.substring(2))) + "\"}";
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * A JSON string body whose value holds each non-ASCII character as the six characters \\uXXXX.
     */
    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else if (c > 0x7e) {
                out.append(String.format("\\\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
