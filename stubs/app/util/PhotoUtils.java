package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import sharing.PhotoContent;

/**
 * Stand-in for the Facebook SDK's share utility: the URLs of a photo content's photos for a call.
 * The share content stand-in holds no photos, so the list is empty.
 */
public final class PhotoUtils {
    private PhotoUtils() {
    }

    public static List<String> getPhotosUrls(PhotoContent content, UUID callId) {
        return new ArrayList<>();
    }
}
