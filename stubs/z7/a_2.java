package z7;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the Facebook SDK's fetch of a deferred app link (the link that brought the user to
 * install the app), under its minified name: run on the SDK's executor, it asks Facebook's Graph
 * API for the app's deferred link and hands the result to the completion handler. That server is
 * not reached here, so the handler always hears that there is no deferred link (null).
 */
public final class a_2 implements Runnable {
    public final Context context;
    public final String applicationId;
    public final CompletionHandler completionHandler;

    public a_2(Context context, String applicationId, CompletionHandler completionHandler) {
        this.context = context;
        this.applicationId = applicationId;
        this.completionHandler = completionHandler;
    }

    @Override
    public void run() {
        // context and applicationId are never read in this stub; the SDK's fetch uses both to
        // build its Graph request.
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    /** Takes the target of the deferred app link, or null when there is none. */
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(Uri targetUri);
    }
}
