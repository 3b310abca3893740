package unnamed;

import java.util.HashSet;

/** The names of the gift files being downloaded now (DownloadPool.download), so one file is fetched once at a time. */
public final class DownloadCache {
    public static final HashSet<String> pendingNames = new HashSet<>();

    private DownloadCache() {
    }
}
