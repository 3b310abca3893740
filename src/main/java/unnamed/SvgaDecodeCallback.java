package unnamed;

import android.content.Context;

import com.dorranix.live.core.gift.HeaddressDbInfo;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Hears the decode of a cached SVGA file (SvgaLoadTask). The movie is kept in AsyncCallbackHub's
 * registry under its key (softly) and handed, on the main thread, to every caller waiting for that
 * key, and a file fresh from a download is recorded in the headdress cache; a failed decode goes to
 * AsyncCallbackHub.dispatchAsync (downloaded again when needDownload).
 */
public final class SvgaDecodeCallback implements SVGAParser.ParseCompletion {
    public final boolean fromDownload;
    public final String url;
    public final String key;
    public final Context context;
    public final int maxSize;
    public final boolean needDownload;

    public SvgaDecodeCallback(boolean fromDownload, String url, String key, Context context, int maxSize, boolean needDownload) {
        this.fromDownload = fromDownload;
        this.url = url;
        this.key = key;
        this.context = context;
        this.maxSize = maxSize;
        this.needDownload = needDownload;
    }

    @Override
    public void onComplete(SVGAVideoEntity movie) {
        AsyncCallbackHub.mainHandler.post(() -> {
            // A movie just downloaded is recorded by its file name, so a later load decodes the disk
            // copy (HeaddressSvgaLoader) instead of downloading it again.
            if (this.fromDownload && AsyncCallbackHub.appHandler != null) {
                AsyncCallbackHub.appHandler.saveHeaddress(new HeaddressDbInfo(HttpFileCache.getFileNameFromUrl(this.url)));
            }
            AsyncCallbackHub.registry.put(this.key, new SoftReference<>(movie));
            List waiting = (List) AsyncCallbackHub.pendingCallbacks.remove(this.key);
            if (waiting != null) {
                for (Object entry : waiting) {
                    ((PendingCallback) entry).onLoaded.invoke(movie);
                }
            }
        });
    }

    @Override
    public void onError() {
        AsyncCallbackHub.dispatchAsync(this.context, this.url, this.key, this.maxSize, this.needDownload);
    }
}
