package unnamed;

/**
 * Result of an uploaded picture (a room cover): the URL it was stored under, or a failed load.
 */
public interface ContentListener {
    void onAvatarUrl(String url);

    void onLoadFailed();
}
