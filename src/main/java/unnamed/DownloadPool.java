package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import com.opensource.svgaplayer.SVGACallback;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Small classes under one name, told apart by kind. 7: the observer of "/home/getHideCountrys",
 * which keeps the answer's codes as CountryRepository.excludedCountryCodes; a failed answer keeps
 * the codes known before. DownloadPool(owner) is an SVGA player's callback; download(...) fetches a
 * gift file (GiftInfoTask's download mode).
 */
public final class DownloadPool implements SingleObserver<Object>, SVGACallback {
    public final int kind;

    public DownloadPool(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object answer) {
        ServiceResultOrange<?> result = (ServiceResultOrange<?>) answer;
        if (result.isSuccessOrange() && result.getData() != null) {
            CountryRepository.excludedCountryCodes = (String) result.getData();
        }
    }

    @Override
    public void onError(Throwable error) {
        AppLogger2.logError("DownloadPool", "Hidden countries not loaded", error);
    }

    // An SVGA player's callback for an owner (TypedCallback's looping SVGA): the owner that started it.
    public Object owner;

    public DownloadPool(Object owner) {
        this(-1);
        this.owner = owner;
    }

    /** The owner's animation ran to its end (a looping one never does): it stays on its last frame. */
    @Override
    public void onFinished() {
    }

    /**
     * GiftInfoTask's download mode: fetches the gift file at url with the app's HTTP file cache, one
     * download a name at a time, and keeps the gift record (name, stored file) as GiftInfoTask mode 0
     * does. progress is the caller's holder of the share done; the file cache reports none.
     */
    public static void download(String name, String url, float[] progress) {
        synchronized (DownloadCache.pendingNames) {
            if (!DownloadCache.pendingNames.add(name)) return;
        }
        HttpFileCache.getInstance().downloadFile(url, AppContextHolder.getAppContext(), new SvgaDownloadCallback() {
            @Override
            public void onDownloaded(String path) {
                synchronized (DownloadCache.pendingNames) {
                    DownloadCache.pendingNames.remove(name);
                }
                new GiftInfoTask(name, path, 0).run();
            }

            @Override
            public void onFailed() {
                synchronized (DownloadCache.pendingNames) {
                    DownloadCache.pendingNames.remove(name);
                }
            }
        });
    }
}
