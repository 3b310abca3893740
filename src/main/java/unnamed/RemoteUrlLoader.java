package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Downloads the SVGA at url for an Observable.create (the jewel box banner): the movie is emitted, then completion;
 * a failed download only completes.
 */
public final class RemoteUrlLoader implements io.reactivex.ObservableOnSubscribe {

    public String url;

    @Override
    public void subscribe(io.reactivex.ObservableEmitter disposableEmitter) throws MalformedURLException {
        SVGAParser svgaDownloader = BillingManager.svgaDownloader;
        // The URL is parsed on each call. A malformed one throws before any download starts.
        final URL url2 = new URL(url);
        CallbackAdapter downloadCallback = new CallbackAdapter(disposableEmitter, 7);
        svgaDownloader.download(url2, downloadCallback);
    }
}
