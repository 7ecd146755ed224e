package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One request to the backend stand-in: method, host, path, query, headers and body. */
final class Call {
    final String method;
    final String host;
    final String path;
    final Map<String, String> query = new HashMap<>();
    final Headers headers;
    final byte[] body;
    private JsonObject json;

    private Call(HttpExchange exchange, byte[] body) {
        this.method = exchange.getRequestMethod();
        String host = exchange.getRequestHeaders().getFirst("Host");
        this.host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        this.path = exchange.getRequestURI().getPath();
        this.headers = exchange.getRequestHeaders();
        this.body = body;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(decode(name), decode(value));
            }
        }
    }

    static Call read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new Call(exchange, in.readAllBytes());
        }
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The body as a JSON object; an empty or non-object body reads as an empty object. */
    JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    json = parsed.getAsJsonObject();
                }
            }
        }
        return json;
    }

    /** A text field of the body; null when it is absent, JSON null or blank. */
    String text(String name) {
        JsonElement value = json().get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return text.trim().isEmpty() ? null : text;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
