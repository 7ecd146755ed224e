package configcache;

/**
 * Stand-in for Firebase Remote Config's ConfigCacheClient (remote config, not in the build): the
 * task of the configs last read, kept in memory in front of the file they are stored in.
 */
public class ConfigCache {
    public td.i<ConfigContainer> cachedTask;
    public final ConfigStorage storage;

    public ConfigCache(ConfigStorage storage) {
        this.storage = storage;
    }
}
