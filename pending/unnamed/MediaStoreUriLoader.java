/*
 * Decides whether a Uri model is a media store Uri on API level 29 or higher and, if so, builds a
 * load entry whose fetcher holds both delegate loaders, the size, the options and the requested
 * data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader implements ModelDataLoader {

    public final Context context;
    public final ModelDataLoader fileLoader;
    public final ModelDataLoader mediaLoader;
    public final Class dataClass;

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // The key is built from the Uri alone; width, height and options go only to the fetcher.
        ObjectCacheKey key = new ObjectCacheKey(uri);
        return new LoadEntry(key, new MediaStoreFetcher(this.context, this.fileLoader, this.mediaLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtils.isMediaStoreUri(uri);
    }

    public MediaStoreUriLoader(Context context, ModelDataLoader fileLoader, ModelDataLoader mediaLoader, Class dataClass) {


        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.mediaLoader = mediaLoader;
        this.dataClass = dataClass;
    }
}
