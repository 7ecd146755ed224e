package app.tasks;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the Facebook SDK's file cache (FileLruCache) as its trim task reads it: the cache
 * directory, its limits, the lock and the condition a trim signals when done.
 */
public final class DiskCache {
    public final File directory;
    /** The cache's limits (1 MiB and 1024 files, which the trim task applies). */
    public final Object config = new Object();
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public boolean trimming;

    public DiskCache(File directory) {
        this.directory = directory;
    }

    /** Accepts the cache's entry files, not the temporary ones being written. */
    public static final class CacheFileFilter implements FileFilter {
        public static final CacheFileFilter INSTANCE = new CacheFileFilter();

        @Override
        public boolean accept(File file) {
            return !file.isDirectory() && !file.getName().startsWith("buffer");
        }
    }

    /** An entry file ordered by last modification, oldest first, then by name. */
    public static final class FileEntry implements Comparable<FileEntry> {
        public final File file;
        public final long time;

        public FileEntry(File file) {
            this.file = file;
            this.time = file.lastModified();
        }

        @Override
        public int compareTo(FileEntry other) {
            if (time != other.time) {
                return time < other.time ? -1 : 1;
            }
            return file.compareTo(other.file);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FileEntry && compareTo((FileEntry) other) == 0;
        }

        @Override
        public int hashCode() {
            return file.hashCode();
        }
    }
}
