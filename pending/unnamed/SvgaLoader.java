package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.WeakHashMap;

/**
 * Static entry points that load SVGA animations through the shared downloader. Every load is
 * skipped silently while downloader is null.
 */
public final class SvgaLoader {

    // Latest load request per view; a newer request replaces the older tag.
    public static final WeakHashMap loadingViews = new WeakHashMap();
    public static SVGAParser downloader;
    public static FilterSpec fallbackDownloader;

    public static void loadSvga(
            SVGAImageView view,
            String url,
            int loops,
            SvgaPlayCallback callback,
            int animId) {

        // Bit 0x20 of animId drops the callback, so that load reports neither playback nor
        // failure. centerCrop is always true on this path.
        startLoad(
                view,
                url,
                loops,
                (animId & 0x20) != 0 ? null : callback,
                true);
    }

    public static void loadSvgaIntoText(SVGAImageView view, String key, String url, TextView textView, String fallbackText) {
        // An empty key returns without downloading. A key that does not parse as a URL is only
        // logged.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            SVGAParser svgaDownloader = downloader;
            if (svgaDownloader != null) {
                svgaDownloader.decodeFromURL(new URL(key), new SelectAgentBinding(
                        21,
                        url,
                        textView,
                        fallbackText,
                        view));
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public static void loadSvgaFromUrl(SVGAImageView view, String url, String path, String prefix, String key, String label, String prevIconUrl, String suffix, int color) {
        if (!TextUtils.isEmpty(url)) {
            try {
                SVGAParser svgaDownloader = downloader;
                if (svgaDownloader != null) {
                    // Only the download URL is normalized. The callback still receives the url as
                    // it was passed in.
                    svgaDownloader.decodeFromURL(new URL(NumericMenuHolder.normalizeUrl(url)), new DynamicSvgaCallback(
                            path,
                            url,
                            prefix,
                            key,
                            label,
                            prevIconUrl,
                            suffix,
                            view));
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
     * Resets the view, hides it, and records a fresh tag before downloading. The same tag goes to
     * both callbacks, so a result can be checked against the map's current entry for this view.
     */
    public static void startLoad(SVGAImageView view, String url, int loops, AnimCallback callback, boolean centerCrop) {
        loadingViews.remove(view);
        view.setCallback(null);
        view.stopAnimation(true);
        view.stopAnimation();
        view.clearAnimation();
        view.setVisibility(View.GONE);
        // A new Object per call, so no two requests share a tag.
        Object tag = new Object();
        loadingViews.put(view, tag);
        if (!TextUtils.isEmpty(url)) {
            try {
                SVGAParser svgaDownloader = downloader;
                if (svgaDownloader != null) {
                    URL svgaUrl = new URL(NumericMenuHolder.normalizeUrl(url));
                    SvgaLoadCallback loadCallback = new SvgaLoadCallback();
                    loadCallback.callback = callback;
                    loadCallback.centerCrop = centerCrop;
                    loadCallback.view = view;
                    loadCallback.loops = loops;
                    loadCallback.tag = tag;
                    svgaDownloader.download(svgaUrl, new DatabaseHolder(
                            view,
                            23,
                            tag,
                            loadCallback));
                }
            } catch (MalformedURLException url_err) {
                url_err.printStackTrace();
                // Only exceptions raised here reach onFailure. With an empty url or a null
                // downloader, nothing is called and the view stays GONE.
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
}
