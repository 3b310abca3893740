/*
 * Builds a loader factory chosen by an integer variant fixed at construction. Some variants wrap a
 * loader fetched from the registry for a model and data type pair; teardown does nothing.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class UriLoaderFactory implements ActionHandler2 {
    /**
     * Shared instance of variant 0, which returns EmptyLoaderFactory.INSTANCE.
     */
    public static final UriLoaderFactory INSTANCE = new UriLoaderFactory(0);
    public final int variant;

    public UriLoaderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final DataLoader build(LoaderRegistry multiFactory) {
        switch (variant) {
            case 0:
                return EmptyLoaderFactory.INSTANCE;
            case 1:
                return new ByteBufferLoaderFactory(new ClickEventFeature(6), 0);
            case 2:
                return new ByteBufferLoaderFactory(new FeatureFlags3(6), 0);
            case 3:
                return new EmptyLoaderFactory(1);
            // Variants 4 to 6 wrap the registry's Uri loader for an asset descriptor, a parcel
            // descriptor or a stream, all with mode 0.
            case 4:
                return new StreamLoaderFactory(multiFactory.build(Uri.class, AssetFileDescriptor.class), 0);
            case 5:
                return new StreamLoaderFactory(multiFactory.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 6:
                return new StreamLoaderFactory(multiFactory.build(Uri.class, InputStream.class), 0);
            // Variant 7 differs from 6 only by model type GlideUrlModel and mode 1.
            case 7:
                return new StreamLoaderFactory(multiFactory.build(GlideUrlModel.class, InputStream.class), 1);
            // Any variant above 7 or below 0 lands here and wraps the GlideUrlModel stream loader
            // in HttpStreamLoader.
            default:
                return new HttpStreamLoader(multiFactory.build(GlideUrlModel.class, InputStream.class));
        }
    }

    @Override
    public final void teardown() {}

}
