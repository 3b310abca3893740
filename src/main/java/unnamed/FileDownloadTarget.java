package unnamed;

/**
 * Where a download request writes its body: the bytes go to tempFilePath and are moved to filePath
 * once complete (FaceManager's face zip). A request with this sink is not cached.
 */
public class FileDownloadTarget extends CacheEventSink {
    public String filePath;
    public String tempFilePath;
}
