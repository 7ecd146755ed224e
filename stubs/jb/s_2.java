// Stand-in: ExoPlayer's SimpleCache under its minified name; a real cache folder.
package jb;

import java.io.File;

public class s_2 extends cache.SimpleCache {
    public s_2(File cacheDir, cache.NoOpEvictor evictor, database.DatabaseProvider databaseProvider) {
        super(cacheDir, evictor, databaseProvider);
    }
}
