// Stand-in for ExoPlayer 2.16's SimpleCache: a real cache folder, one file per resource key.
package cache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

public class SimpleCache implements Cache {
    public final File cacheDir;
    public final NoOpEvictor evictor;
    public final database.DatabaseProvider databaseProvider;

    public SimpleCache(File cacheDir, NoOpEvictor evictor, database.DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
        // There is no folder lock here, while ExoPlayer's SimpleCache throws IllegalStateException
        // when another instance already uses the folder. It also keeps its index in the database,
        // which this stub never touches.
        cacheDir.mkdirs();
    }

    @Override
    public File fileFor(String key) {
        String name = Base64.getUrlEncoder().withoutPadding().encodeToString(key.getBytes(StandardCharsets.UTF_8));
        return new File(cacheDir, name + ".exo");
    }

    @Override
    public synchronized Set<String> getKeys() {
        Set<String> keys = new HashSet<>();
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(".exo")) {
                    keys.add(new String(Base64.getUrlDecoder().decode(name.substring(0, name.length() - 4)), StandardCharsets.UTF_8));
                }
            }
        }
        return keys;
    }

    @Override
    public synchronized void removeResource(String key) {
        fileFor(key).delete();
    }

    @Override
    public synchronized long getCacheSpace() {
        long total = 0;
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                total += file.length();
            }
        }
        return total;
    }
}
