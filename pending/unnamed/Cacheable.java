package unnamed;

import android.content.Context;

/**
 * Builds the request manager for one lifecycle of the image loader.
 */
public interface Cacheable {
    AppRequestManager createRequestManager(com.bumptech.glide.Glide glide, LifecycleSource lifecycle, ConfigHolder treeNode, Context context);
}
