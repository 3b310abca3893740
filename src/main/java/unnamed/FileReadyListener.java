package unnamed;

import java.io.File;

/** Told the file once a cached download is in place. */
public interface FileReadyListener {
    void onFileReady(File file);
}
