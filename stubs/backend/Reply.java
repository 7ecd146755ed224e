package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** What the backend stand-in sends back: a JSON envelope or the bytes of a media file. */
final class Reply {
    final int status;
    final JsonObject json;
    final byte[] bytes;
    final String contentType;

    private Reply(int status, JsonObject json, byte[] bytes, String contentType) {
        this.status = status;
        this.json = json;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    static Reply json(JsonObject json) {
        return json(200, json);
    }

    static Reply json(int status, JsonObject json) {
        return new Reply(status, json, json.toString().getBytes(StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }

    static Reply bytes(byte[] bytes, String contentType) {
        return new Reply(200, null, bytes, contentType);
    }

    static Reply status(int status, String message) {
        return new Reply(status, null, message.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    /** Sent uncompressed, whatever Accept-Encoding says: the player reads the body as it comes. */
    void send(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
