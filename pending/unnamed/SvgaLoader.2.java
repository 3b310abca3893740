/*
 * Starts SVGA animation downloads into SVGAImageView targets. load is a one-off static path that
 * configures the view and builds a fresh downloader on each call. loadTracked uses the single
 * downloader created by getInstance and stamps each target with a rising request id in a shared
 * weak map, then hands the download to a DownloadCallback. getInstance must run first, because
 * until then loadTracked does nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SvgaLoader {
    public static volatile SvgaDownloader downloader;
    public static volatile SvgaLoader instance;
    public static final AtomicLong requestSeq = new AtomicLong(0L);
    /**
     * Weak keys let a view be garbage-collected while it still has an entry, and the synchronized
     * wrapper guards puts from different threads.
     */
    public static final Map<SVGAImageView, Long> pendingViews = Collections.synchronizedMap(new WeakHashMap<>());

    public static void load(Context context, SVGAImageView svgaImageView, String url) {
        if (svgaImageView == null) {
            return;
        }

        svgaImageView.setClearsAfterStop(true);
        svgaImageView.setLoops(0);
        svgaImageView.setCallback(new ViewTextHelper(18));

        SvgaDownloader svgaDownloader = new SvgaDownloader(context);
        try {
            // A malformed URL is only printed, so nothing is loaded and the view keeps the
            // settings applied above.
            svgaDownloader.download(new URL(url), new MultiTargetHandler(svgaImageView, 6));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public static SvgaLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (SvgaLoader.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    SvgaLoader svgaLoader = new SvgaLoader();
                    // The downloader is written before the volatile instance, so any thread that
                    // sees a non-null instance also sees the downloader; only the application
                    // context is kept.
                    downloader = new SvgaDownloader(appContext);
                    instance = svgaLoader;
                }
            }
        }
        return instance;
    }

    public final void loadTracked(SVGAImageView target, String url, int retryCount) {
        SvgaDownloader svgaDownloader = downloader;
        if (svgaDownloader == null || TextUtils.isEmpty(url)) {
            return;
        }

        try {
            // The current animation is stopped and cleared first, and any failure here is
            // swallowed so the new download still starts.
            target.stopAnimation(true);
            target.clearAnimation();
        } catch (Exception e) {
            e.getMessage();
        }

        // Tag the view with a fresh request id so stale callbacks can be recognized
        long currentRequest = requestSeq.incrementAndGet();
        // All ids come from one global counter, so two calls on the same view might get 5 and then
        // 6, and the map keeps 6.
        pendingViews.put(target, currentRequest);

        try {
            svgaDownloader.download(new URL(url), new DownloadCallback(this, target, currentRequest, retryCount, url));
        } catch (MalformedURLException e) {
            ActionDispatcher3.rethrowRuntime(e);
        }
    }

}
