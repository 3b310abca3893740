package unnamed;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

/**
 * The app's shared SVGA animation loader: one parser for the whole app (also SvgaLoader's
 * downloader), made on first use, and loads of an animation into a view through SvgaLoader.
 */
public final class BillingManager {
    public static SVGAParser svgaDownloader;
    private static BillingManager instance;

    private BillingManager() {
    }

    public static synchronized void init(Context context) {
        if (svgaDownloader == null) {
            svgaDownloader = new SVGAParser(context.getApplicationContext());
            SvgaLoader.downloader = svgaDownloader;
        }
    }

    public static synchronized BillingManager getInstance(Context context) {
        init(context);
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /** Plays the animation at url in view, loops times (0 or less: forever). */
    public void loadSvga(SVGAImageView view, String url, int loops) {
        SvgaLoader.startLoad(view, url, loops, null, true);
    }

    /** Plays the animation at url in view once. */
    public static void loadSvga(Context context, SVGAImageView view, String url) {
        getInstance(context).loadSvga(view, url, 1);
    }
}
