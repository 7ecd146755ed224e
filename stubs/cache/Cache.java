// Stand-in for ExoPlayer 2.16's Cache: keyed resources stored as files in one folder.
package cache;

import java.io.File;
import java.util.Set;

public interface Cache {
    /** The file that holds the resource of this key (it may not exist yet). */
    File fileFor(String key);

    Set<String> getKeys();

    void removeResource(String key);

    long getCacheSpace();
}
