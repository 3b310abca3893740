package unnamed;

/**
 * A window's system bar controller, one subclass a platform level: hides the bars its mask names,
 * lets swiped bars show for a while, and sets light status and navigation bar icons.
 */
public abstract class DensityUtil2 {
    public abstract void applyFlagsFromMask();

    public abstract void enableImmersiveMode();

    public abstract boolean isLightStatusBar();

    public abstract void setLightStatusBar(boolean light);

    public abstract void setLightNavigationBar(boolean light);

    /** Deletes the directory (or file) and everything under it; a null or missing one is skipped. */
    public static void deleteDir(java.io.File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        java.io.File[] children = dir.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }

    /** The app's cache size, internal plus external when storage is mounted, as settings shows it. */
    public static String getCacheSize(android.content.Context context) {
        return getTotalCacheSize(context);
    }

    /** Like getCacheSize; for example 1536 bytes gives "1.50KB" and 0 bytes "0KB". */
    public static String getTotalCacheSize(android.content.Context context) {
        long size = folderSize(context.getCacheDir());
        if ("mounted".equals(android.os.Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return size == 0 ? "0KB" : String.format(java.util.Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(java.util.Locale.US, "%.2fMB", mb);
        }
        return String.format(java.util.Locale.US, "%.2fGB", mb / 1024.0);
    }

    private static long folderSize(java.io.File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        java.io.File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (java.io.File child : children) {
            size += folderSize(child);
        }
        return size;
    }
}
