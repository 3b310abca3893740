package unnamed;

import android.content.Context;

/**
 * Produces a resource sized outWidth by outHeight; implementations are also CacheKey3.
 */
public interface ImageTransformer extends CacheKey3 {
    RecyclableObject transform(Context context, RecyclableObject resource, int outWidth, int outHeight);
}
