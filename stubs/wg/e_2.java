package wg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for Firebase's FirebaseDynamicLinksImpl (minified wg.e_2). With no Dynamic Links
 * service here: an opening intent carries a link only as the string extra DYNAMIC_LINK_EXTRA, and
 * a "short" link is the long link built from the parameters (a.doWrite).
 */
public class e_2 extends vg.a_2 {

    public static final String DYNAMIC_LINK_EXTRA = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA";

    /** The Firebase project's API key that a new link builder carries, as the real one does. */
    public static final String API_KEY = "stand-in-firebase-api-key";

    public final Client a = new Client();

    @Override
    public r6.b_2 a() {
        r6.b_2 builder = new r6.b_2(this);
        // A fixed key, where Firebase's real implementation takes the key from the FirebaseApp's
        // options.
        builder.b.putString("apiKey", API_KEY);
        return builder;
    }

    @Override
    public td.i<vg.b_2> b(Intent intent) {
        // The link is read as a plain string extra, where Firebase reads this extra as a parcelled
        // DynamicLinkData byte array and otherwise asks the Dynamic Links service about the
        // intent.
        String link = intent == null ? null : intent.getStringExtra(DYNAMIC_LINK_EXTRA);
        return com.google.android.gms.tasks.Tasks.d(link == null ? null : new vg.b_2(new a_2(link)));
    }

    /** The API client (GoogleApi) through which the link requests go. */
    public static final class Client {
        public td.i<vg.c_2> doWrite(c_2 call) {
            return com.google.android.gms.tasks.Tasks.d(new vg.c_2(call.buildLongLink()));
        }
    }

    /** The create-short-link call: the builder's options, whose "parameters" bundle holds the link. */
    public static final class c_2 {
        public final Bundle options;

        public c_2(Bundle options) {
            this.options = options;
        }

        public Uri buildLongLink() {
            Uri.Builder builder = Uri.parse(options.getString("domainUriPrefix")).buildUpon();
            Bundle parameters = options.getBundle("parameters");
            if (parameters != null) {
                for (String key : parameters.keySet()) {
                    Object value = parameters.get(key);
                    if (value != null) {
                        builder.appendQueryParameter(key, value.toString());
                    }
                }
            }
            return builder.build();
        }
    }
}
