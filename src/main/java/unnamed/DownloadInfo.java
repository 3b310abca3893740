package unnamed;

/**
 * A download's checkpoint: bytes already written, the total size, and where the file goes.
 * DownloadHelper keeps it in a properties file beside the temp file so a download can resume.
 */
public final class DownloadInfo {
    public long downloaded;
    public long totalSize;
    public String savePath;
}
