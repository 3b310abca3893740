/*
 * Builds a ResourceIdLoader over the given Resources, choosing its delegate by variantNum. Variant
 * 0 delegates to a Uri-to-AssetFileDescriptor loader, variant 1 to a Uri-to-InputStream loader,
 * and any other value to EmptyLoaderFactory.DEFAULT.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements DataFetcherFactory {

    public final int variantNum;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources, int variantNum) {
        this.variantNum = variantNum;
        this.resources = resources;
    }

    private final void teardownAssetLoader() {}

    private final void teardownStreamLoader() {}

    private final void teardownDefaultLoader() {}

    @Override
    public final ModelFetcher build(FetcherContext fetcherContext) {
        Resources resources = this.resources;
        // Variants 0 and 1 ask fetcherContext for a new delegate on every build call.
        switch (this.variantNum) {
            case 0:
                return new ResourceIdLoader(resources, fetcherContext.buildLoader(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new ResourceIdLoader(resources, fetcherContext.buildLoader(Uri.class, InputStream.class));
            default:
                return new ResourceIdLoader(resources, EmptyLoaderFactory.DEFAULT);
        }
    }

    @Override
    public final void teardown() {
        // No variant releases anything on teardown.
        switch (this.variantNum) {
            case 0:
            default:
        }
    }
}
