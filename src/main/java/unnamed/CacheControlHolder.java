/*
 * Holds a Glide WebP frame cache policy. The static initializer builds two shared instances once:
 * NONE wrapping CACHE_NONE and AUTO wrapping CACHE_AUTO.
 */
package unnamed;

import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;

public final class CacheControlHolder {
    public static final CacheControlHolder NONE;
    public static final CacheControlHolder AUTO;
    /**
     * Not final: the class has only the implicit no-argument constructor, so the static block sets
     * this field right after construction.
     */
    public WebpFrameCacheStrategy.CacheControl cacheControl;

    static {
        WebpFrameCacheStrategy.CacheControl cache_none = WebpFrameCacheStrategy.CacheControl.CACHE_NONE;
        CacheControlHolder none = new CacheControlHolder();
        none.cacheControl = cache_none;
        NONE = none;
        WebpFrameCacheStrategy.CacheControl cache_auto = WebpFrameCacheStrategy.CacheControl.CACHE_AUTO;
        CacheControlHolder auto = new CacheControlHolder();
        auto.cacheControl = cache_auto;
        AUTO = auto;
    }
}
