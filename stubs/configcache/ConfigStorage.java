package configcache;

import android.content.Context;

/**
 * Stand-in for Firebase Remote Config's ConfigStorageClient (remote config, not in the build): the
 * file, in the app's files directory, that holds one set of configs.
 */
public class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
