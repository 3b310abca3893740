/*
 * Factory that gives each build call a new AssetLoader over the held AssetManager, passing itself
 * as the loader's owner. The type chosen at construction is read by both build and teardown,
 * teardown releases nothing, and build does not use its context argument.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetsBuilder implements DataFetcherFactory {
    public final int type;

    public final AssetManager assetManager;

    public AssetsBuilder(AssetManager assetManager, int i) {
        this.type = i;
        this.assetManager = assetManager;
    }

    @Override
    public final DataFetcher build(FetcherContext multiModelLoaderFactory) {
        switch (this.type) {
            case 0:
                return new AssetLoader(0, this.assetManager, this);
            default:
                return new AssetLoader(0, this.assetManager, this);
        }
    }

    @Override
    public final void teardown() {
        switch (this.type) {
        }
    }
}
