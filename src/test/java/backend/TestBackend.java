/*
 * JUnit rule around BackendServer. Before each test it calls FreshApp.forgetEarlierRuns and starts
 * the server, and after the test it stops it. getConfig must be called first, because it fills
 * config. That config's apiHostname addresses every post and get, and its apiKey and secretKey
 * produce the signature header that signed adds to them. json builds request bodies, and send
 * performs every request over HttpURLConnection.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Test helper: starts the backend stand-in for a test (as a JUnit rule) and sends requests the
 * way the app's RequestHelper does: JSON bodies in UTF-8, and the headers signature, User-Agent
 * "Android" and Accept-Encoding "gzip" beside the call's own. Names resolve and certificates are
 * trusted through the run's settings (pom.xml), as for the app.
 */
public final class TestBackend extends ExternalResource {
    /**
     * Public so that tests can read codes the server issued and mark orders paid.
     */
    public BackendServer server;
    /** The config entries getConfig handed out (apiHostname, apiKey, secretKey, ...). */
    public final Map<String, String> config = new HashMap<>();

    @Override
    protected void before() throws Throwable {
        // Called before the server starts, so whatever it clears is gone before the test's first
        // request.
        com.bellarix.video.FreshApp.forgetEarlierRuns();
        server = BackendServer.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The config call, with the key the run hands the native library; fills config on success. */
    public JsonObject getConfig(String apiKey) throws IOException {
        Map<String, String> headers = new HashMap<>();
        headers.put("API-KEY", apiKey);
        // Only API-KEY is sent, with no signature, because the signature needs keys this call
        // hands out.
        JsonObject reply = send("GET", "https://config.example/cms/api/v1.0/getConfig", headers, null);
        // A reply without list leaves config unchanged and is still returned to the caller.
        if (reply.has("list")) {
            for (JsonElement entry : reply.getAsJsonArray("list")) {
                JsonObject item = entry.getAsJsonObject();
                // A key that appears twice keeps its later value.
                config.put(item.get("key").getAsString(), item.get("value").getAsString());
            }
        }
        return reply;
    }

    /** AppUtils.getApiSignature's value for the keys getConfig handed out (without its line end). */
    public String signature() throws Exception {
        // SHA-1 over "apiKey|secretKey" in UTF-8, Base64-encoded with no line breaks. Without
        // getConfig, both values are null and the string hashed is "null|null".
        byte[] digest = MessageDigest.getInstance("SHA-1")
                .digest((config.get("apiKey") + "|" + config.get("secretKey")).getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(digest);
    }

    /** POST of a JSON body to https://apiHostname + path, signed, with the given extra headers. */
    public JsonObject post(String path, JsonObject body, String... headerPairs) throws Exception {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        return send("POST", "https://" + config.get("apiHostname") + path, signed(headerPairs), bytes);
    }

    /** POST to /api/v1.0/{name}, with the accesstoken header when a token is given. */
    public JsonObject api(String name, JsonObject body, String accessToken) throws Exception {
        String path = "/api/v1.0/" + name;
        // A null token means the request carries no accesstoken header.
        return accessToken == null ? post(path, body) : post(path, body, "accesstoken", accessToken);
    }

    /**
     * The path may carry a query string, as the email activation call does.
     */
    public JsonObject get(String path, String... headerPairs) throws Exception {
        return send("GET", "https://" + config.get("apiHostname") + path, signed(headerPairs), null);
    }

    /**
     * Reads the pairs as name, value, name, value. An odd count throws
     * ArrayIndexOutOfBoundsException. A pair named signature replaces the computed one, because it
     * is put afterwards.
     */
    private Map<String, String> signed(String... headerPairs) throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("signature", signature());
        for (int i = 0; i < headerPairs.length; i += 2) {
            headers.put(headerPairs[i], headerPairs[i + 1]);
        }
        return headers;
    }

    /**
     * Takes alternating names and values. A JsonElement is added as it is, and a Number or Boolean
     * becomes a JSON primitive. Anything else is cast to String, so "19900" stays a JSON string
     * and any other type throws ClassCastException.
     */
    public static JsonObject json(Object... namesAndValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            if (value instanceof JsonElement) {
                body.add((String) namesAndValues[i], (JsonElement) value);
            } else if (value instanceof Number) {
                body.addProperty((String) namesAndValues[i], (Number) value);
            } else if (value instanceof Boolean) {
                body.addProperty((String) namesAndValues[i], (Boolean) value);
            } else {
                body.addProperty((String) namesAndValues[i], (String) value);
            }
        }
        return body;
    }

    /** Sends a request; the reply body as JSON (a non-JSON body comes back as {"status": n}). */
    public static JsonObject send(String method, String url, Map<String, String> headers, byte[] body)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("User-Agent", "Android");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // Caller headers are applied after the defaults, so they can replace User-Agent or
        // Accept-Encoding.
        headers.forEach(connection::setRequestProperty);
        if (body != null) {
            connection.setDoOutput(true);
            // The content type defaults to JSON unless the caller set one.
            if (!headers.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", "application/json");
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        // read asks for the response code, which sends the request, before the content type is
        // looked at.
        byte[] reply = read(connection);
        String type = connection.getContentType();
        // startsWith also accepts a content type with a charset parameter, such as
        // application/json; charset=utf-8.
        if (type != null && type.startsWith("application/json")) {
            return JsonParser.parseString(new String(reply, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Besides status, the object also carries the body's length in bytes.
        JsonObject status = new JsonObject();
        status.addProperty("status", connection.getResponseCode());
        status.addProperty("length", reply.length);
        return status;
    }

    private static byte[] read(HttpURLConnection connection) throws IOException {
        // For codes of 400 and above, getInputStream throws, so the error stream is read instead.
        // That stream can be null when there is no body, which yields an empty array.
        InputStream in = connection.getResponseCode() < 400
                ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                stream.transferTo(bytes);
            }
        }
        return bytes.toByteArray();
    }
}
