/*
 * Multipart upload that sends a bitmap as a PNG file part named "profilePic", alongside text
 * fields copied from a caller-supplied map. buildFileParts scales the picture so its longer side
 * is 160 px, compresses it, and wraps it in a FilePart with a time-based file name. The inherited
 * m() then writes both the fields and the file into the body.
 */
package network.request;

import android.graphics.Bitmap;

import app.callbacks.JsonResponseParser;
import app.callbacks.ResultForwarderB;
import app.util2.AppUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProfilePicUpload extends MultipartRequest {
    public final Bitmap picture;
    public final Map params;

    @Override
    public final Map buildFileParts() {
        Bitmap bitmap = this.picture;
        if (bitmap != null) {
            int profilePicWidth = 160;
            HashMap cache = AppUtils.responseCodeMessages;
            int profilePicWidth2 = 160;
            // scale the longer side down to 160 px, keeping the aspect ratio
            float width = (float) bitmap.getWidth() / bitmap.getHeight();
            // For a 320x160 bitmap, the ratio is 2.0, giving 160x80. For 100x200, it is 0.5,
            // giving 80x160. Smaller bitmaps are scaled up to the same size.
            if (width > 1.0f) {
                profilePicWidth2 = (int) (profilePicWidth2 / width);
            } else {
                profilePicWidth = (int) (width * profilePicWidth);
            }
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, profilePicWidth, profilePicWidth2, true);
            HashMap hashMap = new HashMap();
            String fileName = System.currentTimeMillis() + ".png";
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value of 80 here.
            createScaledBitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
            hashMap.put("profilePic", new FilePart(fileName, byteArrayOutputStream.toByteArray()));
            return hashMap;
        }
        // With no picture there are no file parts, and the body holds only the text fields.
        return null;
    }

    @Override
    public final Map<String, String> q() throws com.android.volley.AuthFailureError {
        // Returns a fresh HashMap, which the parent's m() casts to HashMap. Every value in params
        // must be a String, or the cast throws.
        HashMap hashMap = new HashMap();
        for (String str : (Set<String>) this.params.keySet()) {
            hashMap.put(str, (String) this.params.get(str));
        }
        return hashMap;
    }

    public ProfilePicUpload(String url, HashMap headers, JsonResponseParser jsonResponseParser, ResultForwarderB resultForwarderB, Map map, Bitmap bitmap) {
        super(url, headers, jsonResponseParser, resultForwarderB);
        this.params = map;
        this.picture = bitmap;
    }
}
