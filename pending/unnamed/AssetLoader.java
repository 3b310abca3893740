/*
 * Asset loader whose kind selects the data form: kind 0 opens an asset as an AssetFileDescriptor
 * through openFd, and any other kind opens it as an InputStream through open. openData, closeData
 * and getDataClass all switch on the same value. The object handed to closeData must come from
 * openData on the same instance, or the cast fails.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader extends AbstractLoader {

    public final int kind;

    public AssetLoader(AssetManager assetManager, String str, int i) {
        super(0, str, assetManager);

        this.kind = i;
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        switch (kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                break;
            default:
                ((InputStream) obj).close();
                break;
        }
    }

    @Override
    public final Object openData(AssetManager assetManager, String str) throws IOException {
        switch (kind) {
            case 0:
                return assetManager.openFd(str);
            default:
                return assetManager.open(str);
        }
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }
}
