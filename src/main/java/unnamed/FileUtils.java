/*
 * Holds a shared US-ASCII Charset and a helper that empties a directory tree, deleting each child
 * after first emptying any subdirectory but never the directory it was given.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

public abstract class FileUtils {
    public static final Charset ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    public static void deleteRecursively(File file) {
        File[] fileArrListFiles = file.listFiles();
        if (fileArrListFiles != null) {
            for (File file2 : fileArrListFiles) {
                if (file2.isDirectory()) {
                    deleteRecursively(file2);
                }
                // Stops at the first failed delete and logs it, leaving the remaining entries in
                // place.
                if (!file2.delete()) {
                    android.util.Log.w("FileUtils", "failed to delete file: " + file2);
                    return;
                }
            }
            return;
        }
        // listFiles returns null for a non-directory or an unreadable one, and then the method
        // only logs.
        android.util.Log.w("FileUtils", "not a readable directory: " + file);
    }
}
