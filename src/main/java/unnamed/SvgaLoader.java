/*
 * Loads SVGA animations from URLs into SVGAImageView views. All methods except load use the one
 * SVGAParser in the static downloader field, which getInstance creates from the application
 * context. startLoad resets the view and records a new tag object in loadingViews before it
 * downloads. loadTracked records a rising request id in pendingViews, so a late result for a view
 * that has since started another load is ignored. loadSvgaIntoText and loadSvgaFromUrl decode
 * directly and fill the dynamic image and text layers before playback starts.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Static entry points that load SVGA animations through the shared downloader. Every load is
 * skipped silently while downloader is null.
 * Loads SVGA animations into views. The tracked path uses one shared downloader and a per-view
 * request id.
 */
public final class SvgaLoader {

    // Latest load request per view; a newer request replaces the older tag.
    public static final WeakHashMap loadingViews = new WeakHashMap();
    /**
     * Assigned only in getInstance; callers copy it to a local first, so one null check covers the
     * whole call.
     */
    public static volatile SVGAParser downloader;
    public static FilterSpec fallbackDownloader;
    /**
     * Read without the lock first; the lock is taken only while it is still null.
     */
    public static volatile SvgaLoader instance;
    /**
     * Starts at 0, so the first tracked request gets id 1.
     */
    public static final AtomicLong requestSeq = new AtomicLong(0L);
    /**
     * The synchronized wrapper puts the put in loadTracked and the get and remove in the callbacks
     * behind one lock, and the weak keys keep no discarded view alive.
     */
    public static final Map<SVGAImageView, Long> pendingViews = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Bit 0x20 of animId drops the callback: with animId 0x21 the load runs without one, with 0x01
     * it is passed on. The load always asks for center crop.
     */
    public static void loadSvga(
            SVGAImageView view,
            String url,
            int loops,
            AnimCallback callback,
            int animId) {

        startLoad(
                view,
                url,
                loops,
                (animId & 0x20) != 0 ? null : callback,
                true);
    }

    /**
     * Unlike startLoad, this does not reset the view first, and an empty key leaves both the view
     * and the text as they were.
     */
    public static void loadSvgaIntoText(SVGAImageView view, String key, String url, TextView textView, String fallbackText) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            SVGAParser svgaDownloader = downloader;
            if (svgaDownloader != null) {
                // The entry effect plays with the avatar (url) in its "touxiang" layer, and the tip
                // shows the text; a failed download shows the tip alone.
                svgaDownloader.decodeFromURL(new URL(key), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity movie) {
                        com.opensource.svgaplayer.SVGADynamicEntity entity = new com.opensource.svgaplayer.SVGADynamicEntity();
                        entity.setDynamicImage(url, "touxiang");
                        view.setImageDrawable(new com.opensource.svgaplayer.SVGADrawable(movie, entity));
                        view.setVisibility(View.VISIBLE);
                        view.startAnimation();
                        textView.setText(fallbackText);
                    }

                    @Override
                    public void onError() {
                        textView.setText(fallbackText);
                    }
                });
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty url changes nothing, and a failed download leaves the view as it was, because
     * onError is empty.
     */
    public static void loadSvgaFromUrl(SVGAImageView view, String url, String path, String prefix, String key, String label, String prevIconUrl, String suffix, int color) {
        if (!TextUtils.isEmpty(url)) {
            try {
                SVGAParser svgaDownloader = downloader;
                if (svgaDownloader != null) {
                    // Only the download URL is normalized. The callback still receives the url as
                    // it was passed in.
                    // The banner plays with its pictures in their layers: path in layer prefix and key
                    // in layer label; prevIconUrl is the text drawn in layer suffix.
                    svgaDownloader.decodeFromURL(new URL(SdkBridge.normalizeUrl(url)), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity movie) {
                            com.opensource.svgaplayer.SVGADynamicEntity entity = new com.opensource.svgaplayer.SVGADynamicEntity();
                            // Each layer is filled only when its content and its layer name are
                            // both present; the text layer is drawn in white at size 24.
                            if (!TextUtils.isEmpty(path) && prefix != null) {
                                entity.setDynamicImage(path, prefix);
                            }
                            if (!TextUtils.isEmpty(key) && label != null) {
                                entity.setDynamicImage(key, label);
                            }
                            if (prevIconUrl != null && suffix != null) {
                                android.text.TextPaint paint = new android.text.TextPaint();
                                paint.setColor(android.graphics.Color.WHITE);
                                paint.setTextSize(24f);
                                entity.setDynamicText(prevIconUrl, paint, suffix);
                            }
                            view.setImageDrawable(new com.opensource.svgaplayer.SVGADrawable(movie, entity));
                            view.setVisibility(View.VISIBLE);
                            view.startAnimation();
                        }

                        @Override
                        public void onError() {
                        }
                    });
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(null)) {
            if (downloader == null) {
                return;
            }
            throw null;
        }
    }

    /**
     * Resets the view and hides it before a new load, so it stays hidden until the download's
     * callback shows it, or stays hidden for good when url is empty or downloader is null.
     */
    public static void startLoad(SVGAImageView view, String url, int loops, AnimCallback callback, boolean centerCrop) {
        // Removing the old tag before putting the new one leaves exactly one tag for the view, the
        // tag of this request.
        loadingViews.remove(view);
        view.setCallback(null);
        view.stopAnimation(true);
        view.stopAnimation();
        view.clearAnimation();
        view.setVisibility(View.GONE);
        Object tag = new Object();
        loadingViews.put(view, tag);
        if (!TextUtils.isEmpty(url)) {
            try {
                SVGAParser svgaDownloader = downloader;
                if (svgaDownloader != null) {
                    URL svgaUrl = new URL(SdkBridge.normalizeUrl(url));
                    SvgaLoadCallback loadCallback = new SvgaLoadCallback();
                    loadCallback.callback = callback;
                    loadCallback.centerCrop = centerCrop;
                    loadCallback.view = view;
                    loadCallback.loops = loops;
                    // The same tag goes into both the callback and the DatabaseHolder, so the
                    // result can be matched to this request.
                    loadCallback.tag = tag;
                    svgaDownloader.download(svgaUrl, new DatabaseHolder(
                            view,
                            23,
                            tag,
                            loadCallback));
                }
            } catch (MalformedURLException url_err) {
                url_err.printStackTrace();
                // onFailure is called only for exceptions thrown while the URL is built or the
                // download starts; an empty url or a null downloader calls nothing.
                if (callback != null) {
                    callback.onFailure();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }
    }

    /**
     * Builds its own SVGAParser on each call instead of the shared downloader, so it works even
     * before getInstance has run. Loops 0 and clearsAfterStop are set before decoding starts.
     */
    public static void load(Context context, SVGAImageView svgaImageView, String url) {
        if (svgaImageView == null) {
            return;
        }

        svgaImageView.setClearsAfterStop(true);
        svgaImageView.setLoops(0);
        svgaImageView.setCallback(new ViewTextHelper(18));

        SVGAParser svgaDownloader = new SVGAParser(context);
        try {
            svgaDownloader.decodeFromURL(new URL(url), new MultiTargetHandler(svgaImageView, 6));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first call's context is used; it is turned into the application context, so no
     * shorter-lived context is held by the static parser.
     */
    public static SvgaLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (SvgaLoader.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    SvgaLoader svgaLoader = new SvgaLoader();
                    // downloader is written before the volatile instance, so any thread that sees
                    // a non-null instance also sees the parser.
                    downloader = new SVGAParser(appContext);
                    instance = svgaLoader;
                }
            }
        }
        return instance;
    }

    /**
     * An instance method that works only on static state; a null downloader or an empty url
     * returns before the view is touched.
     */
    public final void loadTracked(SVGAImageView target, String url, int retryCount) {
        SVGAParser svgaDownloader = downloader;
        if (svgaDownloader == null || TextUtils.isEmpty(url)) {
            return;
        }

        try {
            target.stopAnimation(true);
            target.clearAnimation();
        } catch (Exception e) {
            // A failure to stop the old animation is ignored, so the new load still goes ahead.
            e.getMessage();
        }

        // Tag the view with a fresh request id so stale callbacks can be recognized
        long currentRequest = requestSeq.incrementAndGet();
        // Example: two calls for one view store ids 1 and then 2; when the first request finishes,
        // it finds 2 and drops its result.
        pendingViews.put(target, currentRequest);

        try {
            // Only the view's latest request shows its result; an older one that finishes late is dropped.
            svgaDownloader.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity movie) {
                    Long latest = pendingViews.get(target);
                    // latest is unboxed here, so the ids are compared by value and not by Long
                    // identity.
                    if (latest == null || latest != currentRequest) {
                        return;
                    }
                    // Removing the entry on success keeps finished requests out of the map.
                    pendingViews.remove(target);
                    target.setImageDrawable(new com.opensource.svgaplayer.SVGADrawable(movie));
                    target.setVisibility(View.VISIBLE);
                    target.startAnimation();
                }

                @Override
                public void onError() {
                    Long latest = pendingViews.get(target);
                    // Removes the entry only when it still belongs to this request, so a newer
                    // pending request for the view keeps its id.
                    if (latest != null && latest == currentRequest) {
                        pendingViews.remove(target);
                    }
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
