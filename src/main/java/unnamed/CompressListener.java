/*
 * Callback that receives either the finished File or the Throwable that stopped the work.
 */
package unnamed;

import java.io.File;

public interface CompressListener {
    void onError(Throwable th);

    void onFileReady(File file);
}
