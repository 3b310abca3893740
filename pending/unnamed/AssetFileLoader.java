/*
 * Opens a content URI for reading and hands back either the AssetFileDescriptor itself (kind 0) or
 * the ParcelFileDescriptor inside it (any other kind). getDataClass, openFile and closeData all
 * switch on the same kind, so the type reported, the object opened and the cast used on close stay
 * matched.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileLoader extends ContentUriFetcher {
    public final int kind;

    public AssetFileLoader(ContentResolver contentResolver, Uri uri, int i) {
        super(1, uri, contentResolver);
        this.kind = i;
    }

    @Override
    public final void closeData(Object data) throws IOException {
        // The cast matches the type openFile returned for the same kind, so data of the other type
        // would throw ClassCastException here.
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) data).close();
                return;
            default:
                ((ParcelFileDescriptor) data).close();
                return;
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Object openFile(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        Object result = null;
        switch (this.kind) {
            case 0: {
                AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (descriptor != null) {
                    result = descriptor;
                } else {
                    // A null descriptor from the resolver is passed to ErrorThrower with the uri
                    // and message; if that call returns, result is still null and null is
                    // returned.
                    ErrorThrower.throwFileNotFound(uri, "FileDescriptor is null for: ");
                }
                return result;
            }
            default: {
                AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (descriptor != null) {
                    result = descriptor.getParcelFileDescriptor();
                } else {
                    ErrorThrower.throwFileNotFound(uri, "FileDescriptor is null for: ");
                }
                return result;
            }
        }
    }
}
