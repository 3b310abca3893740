package unnamed;

/**
 * Hears how one prefetch of VideoCacheUtils ends. A cached file keeps its url in
 * VideoCacheUtils.pendingUrls (it is not requested again); a failed one drops it, so a later
 * prefetch tries again.
 */
public final class UrlCacheCallback implements IndicatorListener2 {
    public final String url;
    public final int kind;

    public UrlCacheCallback(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void bindIndicator(AnimResource resource) {
    }

    @Override
    public void release() {
        VideoCacheUtils.pendingUrls.remove(url);
    }
}
