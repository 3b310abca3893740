/*
 * Callback reporting a file result with an object and ImageOptions2.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    boolean onFileResult(Object obj, File file, ImageOptions2 imageOptions2);
}
