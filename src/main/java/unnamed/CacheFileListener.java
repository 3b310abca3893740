package unnamed;

/** The listener a CachedFileInfo keeps for its cached file; its callers only store it. */
public interface CacheFileListener {
}
