package unnamed;

import java.io.File;

/**
 * The callbacks StateHolder2 answers that none of its other types declare: a single result, a
 * file that is ready, and a plain action to perform.
 */
public interface MergedCallback {
    void onSuccess(Object obj);

    void onFileReady(File file);

    void perform();
}
