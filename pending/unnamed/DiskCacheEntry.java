/*
 * Holds the state of one key in a disk cache. For each of the cache's valueCount values it keeps a
 * length, a clean file and a temporary dirty file, all in the cache directory. It also tracks the
 * current editor and a readable flag.
 */
package unnamed;

import java.io.File;

public final class DiskCacheEntry {
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public PresenterProxy editor;
    public final DiskFileCache cacheDirectory;
    public boolean readable;

    public DiskCacheEntry(DiskFileCache cache, String key) {
        this.cacheDirectory = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        File directory = cache.directory;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        // The length marks the end of "key." so that setLength can cut the builder back before
        // each index. For key k with two values this gives k.0, k.0.tmp, k.1 and k.1.tmp.
        int length = builder.length();
        for (int i = 0; i < valueCount; i++) {
            builder.append(i);
            this.cleanFiles[i] = new File(directory, builder.toString());
            builder.append(".tmp");
            this.dirtyFiles[i] = new File(directory, builder.toString());
            builder.setLength(length);
        }
    }

    /**
     * Each length is written after a leading space, so lengths {3, 10} give " 3 10".
     */
    public final String getLengthsString() {
        StringBuilder builder = new StringBuilder();
        for (long value : this.lengths) {
            builder.append(' ').append(value);
        }
        return builder.toString();
    }
}
