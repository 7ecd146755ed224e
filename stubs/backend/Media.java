package backend;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The media the backend stand-in serves from its files (stubs/backend/media): images under
 * cdnUrl, trailers under trailerCdn, episode streams and downloads (for the video or download key
 * the native library hands the player, sent as Authorization), reels on their own host, and the
 * profile pictures users uploaded. One tiny HLS playlist and segment stand for every film.
 */
final class Media {
    private static final String REELS_HOST = "cdn.streamly.example";

    private final Path root;
    private final Catalogue catalogue;
    private final Accounts accounts;

    Media(Path root, Catalogue catalogue, Accounts accounts) {
        this.root = root.toAbsolutePath().normalize();
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    long downloadSize() throws IOException {
        return Files.size(root.resolve("hls/download.mp4"));
    }

    Reply serve(Call call) throws IOException {
        String[] segments = call.path.substring(1).split("/");
        if (call.host.equals(REELS_HOST)) {
            return reel(call.path);
        }
        switch (segments[0]) {
            case "images":
                return image(call.path.substring("/images/".length()));
            case "profile": {
                byte[] picture = accounts.picture(call.path.substring("/profile/".length()));
                return picture == null ? Reply.status(404, "No such picture") : Reply.bytes(picture, "image/png");
            }
            case "trailer":
                // /trailer/<id>/trailer_h264.smil/<file>
                if (segments.length == 4 && catalogue.isTrailer(segments[1])) {
                    return stream(segments[3]);
                }
                return Reply.status(404, "No such trailer");
            case "vod":
                // /vod/<episodeId>/<file>
                if (segments.length != 3 || catalogue.contentOfEpisode(segments[1]) == null) {
                    return Reply.status(404, "No such episode");
                }
                return keyed(call, "fenmelix.videoKey") || keyed(call, "fenmelix.downloadKey")
                        ? stream(segments[2]) : Reply.status(401, "Not authorised");
            case "download":
                // /download/<episodeId>.mp4
                String episodeId = segments.length == 2 ? segments[1].replaceFirst("\\.mp4$", "") : "";
                if (catalogue.contentOfEpisode(episodeId) == null) {
                    return Reply.status(404, "No such episode");
                }
                return keyed(call, "fenmelix.downloadKey") || keyed(call, "fenmelix.videoKey")
                        ? file("hls/download.mp4", "video/mp4") : Reply.status(401, "Not authorised");
            default:
                return Reply.status(404, "Not found");
        }
    }

    /** Reels: /<reelUrl>_<codec>/reels.m3u8 and its segment, for the reels of the catalogue. */
    private Reply reel(String path) throws IOException {
        int slash = path.lastIndexOf('/');
        String folder = path.substring(1, Math.max(slash, 1));
        int codec = folder.lastIndexOf('_');
        String reelUrl = codec < 0 ? folder : folder.substring(0, codec);
        for (JsonElement reel : catalogue.list("reels")) {
            if (reel.getAsJsonObject().get("reelUrl").getAsString().equals(reelUrl)) {
                String name = path.substring(slash + 1);
                return stream(name.equals("reels.m3u8") ? "playlist.m3u8" : name);
            }
        }
        return Reply.status(404, "No such reel");
    }

    private boolean keyed(Call call, String setting) {
        String key = System.getProperty(setting);
        return key != null && key.equals(call.header("Authorization"));
    }

    private Reply stream(String name) throws IOException {
        switch (name) {
            case "playlist.m3u8":
                return file("hls/playlist.m3u8", "application/x-mpegURL");
            case "segment0.ts":
                return file("hls/segment0.ts", "video/mp2t");
            default:
                return Reply.status(404, "Not found");
        }
    }

    /** An image of media/images; a missing "Low_" variant is served as the image itself. */
    private Reply image(String path) throws IOException {
        Path file = root.resolve("images").resolve(path).normalize();
        if (!Files.isRegularFile(file) && file.getFileName().toString().startsWith("Low_")) {
            file = file.resolveSibling(file.getFileName().toString().substring("Low_".length()));
        }
        if (!file.startsWith(root.resolve("images")) || !Files.isRegularFile(file)) {
            return Reply.status(404, "No such image");
        }
        return Reply.bytes(Files.readAllBytes(file), "image/png");
    }

    private Reply file(String path, String contentType) throws IOException {
        return Reply.bytes(Files.readAllBytes(root.resolve(path)), contentType);
    }
}
