package wallet;

import android.content.Intent;

/** Stand-in for play-services-wallet's interface of results that can be put into an Intent. */
public interface IntentWriter {
    void putInIntent(Intent intent);
}
