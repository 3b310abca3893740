// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), not served: decodes a movie from the
// assets or a URL. A renderer is not rebuilt here: the stand-in decodes nothing and hands the callback an
// empty movie (no frames) on the main thread when the asset or URL is named, onError otherwise.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final SVGAParser shared = new SVGAParser(null);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        deliver(name != null && !name.isEmpty(), callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        deliver(url != null, callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        deliver(inputStream != null, callback);
    }

    private static void deliver(boolean named, ParseCompletion callback) {
        if (callback == null) return;
        mainHandler.post(() -> {
            if (named) {
                callback.onComplete(new SVGAVideoEntity(0, 0, 15, 0));
            } else {
                callback.onError();
            }
        });
    }
}
