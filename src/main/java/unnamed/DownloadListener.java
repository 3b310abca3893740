package unnamed;

/**
 * Follows a file download: started, stopped, then the local path of the finished file or a
 * failure.
 */
public interface DownloadListener {
    void onStart();

    void onStop();

    void onDownloadSuccess(String path);

    void onDownloadFailed();
}
