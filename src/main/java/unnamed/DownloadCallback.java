package unnamed;

/**
 * Follows a download: bytes so far of the total, then completion or an error message.
 */
public interface DownloadCallback {
    void onProgress(long downloaded, long total);

    void onComplete();

    void onError(String message);
}
