package unnamed;

/**
 * Where a CacheRequest's response body goes. This base keeps it in memory; a download request
 * (FaceManager's face pack) sets a FileDownloadTarget, which writes it to a file instead.
 */
public class CacheEventSink {
}
