/*
 * A null targetUri is still logged, since concatenation prints it as the text null.
 */
package observers;

import android.net.Uri;
import android.util.Log;

/** Hears the deferred app link Facebook found for this install at start, if any: logged. */
public final class StartupCallback implements z7.a_2.CompletionHandler {
    @Override
    public void onDeferredAppLinkDataFetched(Uri targetUri) {
        Log.d("MainActivity", "deferred app link: " + targetUri);
    }
}
