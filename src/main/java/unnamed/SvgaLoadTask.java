/*
 * Decodes an SVGA animation from a local cached file when HttpFileCache reports it cached, and
 * otherwise hands the request to AsyncCallbackHub.dispatchAsync. When maxSize is positive, it
 * reads the file's dimensions and sets a scaled-down target size on the SVGAParser before
 * decoding. The decode uses a cache key built from the url and reports to a SvgaDecodeCallback
 * carrying the same request fields. Any exception on the cached path also falls back to
 * dispatchAsync.
 */
package unnamed;

import com.opensource.svgaplayer.SvgaDimensions;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAParser;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.util.LinkedHashMap;

public final class SvgaLoadTask implements Runnable {
    public final String cachedFilePath;
    public final Context context;
    public final String url;
    public final String localPath;
    public final int maxSize;
    public final boolean flag;
    public final boolean callbackFlag;

    public SvgaLoadTask(String cachedFilePath, Context context, String url, String localPath, int maxSize, boolean flag, boolean callbackFlag) {
        this.cachedFilePath = cachedFilePath;
        this.context = context;
        this.url = url;
        this.localPath = localPath;
        this.maxSize = maxSize;
        this.flag = flag;
        this.callbackFlag = callbackFlag;
    }

    @Override
    public final void run() {
        String cachedFilePath = this.cachedFilePath;
        Context context = this.context;
        String url = this.url;
        String localPath = this.localPath;
        int maxSize = this.maxSize;
        boolean flag = this.flag;
        boolean callbackFlag = this.callbackFlag;
        LinkedHashMap registry = AsyncCallbackHub.registry;
        if (!HttpFileCache.isSvgaCached(cachedFilePath)) {
            AsyncCallbackHub.dispatchAsync(context, url, localPath, maxSize, flag);
            return;
        }
        try {
            // Appends .svga when it is missing, so a/b becomes a/b.svga while a/b.svga is kept.
            // The check is case-sensitive because ignoreCase is false.
            String svgaPath = !kotlin.text.StringsKt.endsWith(cachedFilePath, ".svga", false) ? cachedFilePath.concat(".svga") : cachedFilePath;
            File file = new File(svgaPath);
            SVGAParser svgaDownloader = new SVGAParser(context);
            SvgaSize svgaSize = null;
            // A maxSize of 0 or below skips sizing and leaves the parser's target fields
            // untouched.
            if (maxSize > 0) {
                try {
                    SvgaDimensions readDimensions = SVGAParser.readDimensions(file);
                    if (readDimensions != null) {
                        double width = readDimensions.width;
                        double height = readDimensions.height;
                        // A width or height of 0 or below leaves svgaSize null, so no target is
                        // set.
                        if (!(width <= 0.0d) && !(height <= 0.0d)) {
                            // Scale down only when the larger side exceeds maxSize.
                            double max = Math.max(width, height);
                            double limit = maxSize;
                            double scale;
                            // For example, 1000x500 with maxSize 400 gives scale 0.4 and a target
                            // of 400x200, while 300x200 keeps scale 1.
                            if (max > limit) {
                                scale = limit / max;
                            } else {
                                scale = 1.0d;
                            }
                            int roundToInt = kotlin.math.MathKt.roundToInt(width * scale);
                            // Clamped to at least 1: for 2000x1 with maxSize 100, the height is
                            // 1*0.05, which rounds to 0 and becomes 1.
                            if (roundToInt < 1) {
                                roundToInt = 1;
                            }
                            int roundToInt2 = kotlin.math.MathKt.roundToInt(height * scale);
                            if (roundToInt2 < 1) {
                                roundToInt2 = 1;
                            }
                            svgaSize = new SvgaSize(roundToInt, roundToInt2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    svgaSize = null;
                }
            }
            if (svgaSize != null) {
                int i2 = svgaSize.width;
                int i3 = svgaSize.height;
                svgaDownloader.targetWidth = i2;
                svgaDownloader.targetHeight = i3;
            }
            // The decode is keyed by the url rather than the local path, and the callback receives
            // every request field except cachedFilePath.
            SVGAParser.decodeFromStream(svgaDownloader, new FileInputStream(file), SVGACache.buildCacheKey(url),
                    new SvgaDecodeCallback(callbackFlag, url, localPath, context, maxSize, flag), 48);
        } catch (Exception e2) {
            e2.printStackTrace();
            AsyncCallbackHub.dispatchAsync(context, url, localPath, maxSize, flag);
        }
    }
}
