/*
 * Supplies an image Uri to Luban as an InputStream, along with its path and its position in the
 * batch. openInputStream first looks in the shared provider's cache for a buffered stream stored
 * under the uri string and rewinds it. Without a cached stream it asks the provider to open one.
 * If any of that throws, it opens the Uri through the ContentResolver directly. If that also
 * fails, it calls the provider once more and lets any exception from that call propagate.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import top.zibin.luban.Checker;

public final class LubanImageSource extends StreamSource {
    public final HomeDataController context;
    public final Uri uri;
    public final int index;

    public LubanImageSource(HomeDataController controller, Uri uri, int i) {
        this.context = controller;
        this.uri = uri;
        this.index = i;
    }

    @Override
    public final InputStream openInputStream() {
        ViewModelProvider provider = ViewModelProvider.getInstance();
        // context.primary must hold an Android Context, or this cast throws ClassCastException.
        ContentResolver contentResolver = ((Context) this.context.primary).getContentResolver();
        Uri uri = this.uri;
        try {
            // reuse a cached stream for this uri when there is one
            top.zibin.luban.io.BufferedInputStreamWrap cached = (top.zibin.luban.io.BufferedInputStreamWrap) ((ConcurrentHashMap) provider.streamCache)
                    .get(uri.toString());
            if (cached != null) {
                // Rewinds the cached stream to its mark before handing it out again, so the new
                // reader does not continue where the last one stopped.
                cached.reset();
                return cached;
            }
            return provider.openStream(contentResolver, uri);
        } catch (Exception e) {
            InputStream stream;
            try {
                stream = contentResolver.openInputStream(uri);
            } catch (Exception e1) {
                e1.printStackTrace();
                stream = provider.openStream(contentResolver, uri);
            }
            return stream;
        }
    }

    @Override
    public final String getFilePath() {
        Uri uri = this.uri;
        return Checker.isContent(uri.toString()) ? uri.toString() : uri.getPath();
    }

    @Override
    public final int getIndex() {
        return this.index;
    }
}
