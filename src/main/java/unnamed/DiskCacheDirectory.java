/*
 * Wraps a root directory that ensureRootDir creates on demand, logging a warning if creation fails
 * and an error if an exception is thrown. getCacheFile builds a path for a name under the
 * context's cache directory.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import java.io.File;

public final class DiskCacheDirectory {

    public final File rootDir;

    static {
        new LruCache<>(5120);
    }

    public DiskCacheDirectory(File rootDir) {
        this.rootDir = rootDir;
    }

    /**
     * Synchronized so concurrent callers don't race on mkdirs. exists() is checked first because
     * mkdirs returns false for a directory that already exists.
     */
    public final synchronized void ensureRootDir() {
        try {
            if (this.rootDir.exists() || this.rootDir.mkdirs()) {
                return;
            }
            AppLogger2.logWarning("DiskCacheDirectory", String.format("Can't create root dir : %s", this.rootDir.getAbsolutePath()));
        } catch (Exception e) {
            AppLogger2.logError("DiskCacheDirectory", "Initialize error", e);
        }
    }

    public static File getCacheFile(Context context, String uniqueName) {
        File cacheDir = context.getCacheDir();
        String path = cacheDir.getPath();
        return new File(StringUtils2.concat(StringUtils2.builder(path), File.separator, uniqueName));
    }
}
