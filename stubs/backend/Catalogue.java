package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The stand-in's catalogue, read from its data file (catalogue.json); replies get copies. */
final class Catalogue {
    private final JsonObject data;
    private final Map<String, JsonObject> contentOfEpisode = new HashMap<>();
    private final Set<String> trailerIds = new HashSet<>();

    Catalogue(Path file) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : list("contents")) {
            JsonObject content = element.getAsJsonObject();
            for (JsonElement season : content.getAsJsonArray("seasons")) {
                for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    contentOfEpisode.put(id(episode), content);
                }
            }
            for (JsonElement trailer : content.getAsJsonArray("trailerFileUrl")) {
                trailerIds.add(trailer.getAsString());
            }
        }
        for (JsonElement upcoming : list("upcoming")) {
            JsonObject mediaUrl = upcoming.getAsJsonObject().getAsJsonObject("mediaUrl");
            for (Map.Entry<String, JsonElement> media : mediaUrl.entrySet()) {
                trailerIds.add(media.getValue().getAsString());
            }
        }
    }

    /** A copy of a top-level list of the data file. */
    JsonArray list(String name) {
        return data.getAsJsonArray(name).deepCopy();
    }

    /** The entries getConfig hands out. */
    JsonObject config() {
        return data.getAsJsonObject("config").deepCopy();
    }

    String setting(String name) {
        return data.getAsJsonObject("server").get(name).getAsString();
    }

    JsonObject find(String list, String id) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (id(element).equals(id)) {
                return element.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** The content an episode belongs to, or null for an unknown episode. */
    JsonObject contentOfEpisode(String episodeId) {
        return contentOfEpisode.get(episodeId);
    }

    boolean isTrailer(String id) {
        return trailerIds.contains(id);
    }

    static String id(JsonElement element) {
        return element.getAsJsonObject().get("_id").getAsString();
    }

    static boolean flag(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
