package unnamed;

/**
 * Hears the SVGA file download that TaggedDispatcher2 (kind 6) runs for HttpFileCache: the path of
 * the finished file, or that the download failed.
 */
public interface SvgaDownloadCallback {
    void onDownloaded(String path);

    void onFailed();
}
