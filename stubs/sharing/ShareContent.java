package sharing;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's share content: link, people, place and reference.
 */
public abstract class ShareContent {
    public Uri contentUrl;
    public List<String> peopleIds;
    public String placeId;
    public String ref;
}
