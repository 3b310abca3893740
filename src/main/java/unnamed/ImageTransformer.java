package unnamed;

import android.content.Context;

/**
 * Produces a resource sized outWidth by outHeight; implementations are also CacheKey3.
 */
public interface ImageTransformer extends CacheKey3 {
    com.bumptech.glide.load.engine.Resource transform(Context context, com.bumptech.glide.load.engine.Resource resource, int outWidth, int outHeight);
}
