package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import java.net.MalformedURLException;
import java.net.URL;

public final class RemoteUrlLoader implements UrlCallback {

    public String url;

    @Override
    public void handle(DisposableEmitter disposableEmitter) throws MalformedURLException {
        SVGAParser svgaDownloader = BillingManager.svgaDownloader;
        // The URL is parsed on each call. A malformed one throws before any download starts.
        final URL url2 = new URL(url);
        DownloadCallback downloadCallback = new DownloadCallback(disposableEmitter, 7);
        svgaDownloader.download(url2, downloadCallback);
    }
}
