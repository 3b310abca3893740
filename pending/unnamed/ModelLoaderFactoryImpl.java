/*
 * Builds a MediaStoreUriLoader from the registry passed to build, giving it the context plus one
 * loader for File models and one for Uri models, both producing the configured model class.
 * Construction only stores the context and class, and teardown does nothing, so the factory holds
 * no other state.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class ModelLoaderFactoryImpl
implements ActionHandler2
{
    public final Context context;
    public final Class modelClass;

    /**
     * Constructor
     */
    public ModelLoaderFactoryImpl(final Context context, final Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final ModelLoader build(final ModelLoaderRegistry modelLoaderRegistry) {
        final Class modelClass = this.modelClass;
        return new MediaStoreUriLoader(this.context, modelLoaderRegistry.build(File.class, modelClass), modelLoaderRegistry.build(Uri.class, modelClass), modelClass);
    }

    /**
     * Defaults the produced model class to InputStream, so build then asks the registry for
     * File-to-InputStream and Uri-to-InputStream loaders.
     */
    public ModelLoaderFactoryImpl(final Context context) {
        this(context, InputStream.class);
    }
}
