/*
 * Describes one cached file. Name, path, tag, version and float weights are fixed at construction,
 * while cacheFile, completion and listener remain assignable afterwards.
 */
package unnamed;

import java.io.File;

public final class CachedFileInfo {
    public final String name;
    public final String path;
    public final String tag;
    public final int version;

    public final float[] weights;

    public File cacheFile;

    public Runnable completion;
    public CacheFileListener listener;

    public CachedFileInfo(String name, String path, String tag, int version, float[] values) {
        this.name = name;
        this.path = path;
        this.tag = tag;
        this.version = version;
        this.weights = values;
    }
}
