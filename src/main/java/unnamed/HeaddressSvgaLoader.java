/*
 * Invoked with a URL key plus success and failure callbacks, and settles each request in one of
 * four ways. It fails at once, succeeds at once from the soft-reference registry, joins an earlier
 * request for the same tag, or starts a new load. Both shared maps live in AsyncCallbackHub as
 * static state keyed by URL plus frame limit. Different limits for one URL are therefore cached
 * and loaded separately.
 */
package unnamed;

import kotlin.Unit;
import com.opensource.svgaplayer.SVGAVideoEntity;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.dorranix.live.core.gift.HeaddressDbInfo;
import com.dorranix.live.ui.widget.UserAvatarBorderView;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Loads the SVGA asset for a headdress URL, limited to {@code frameMax} frames.
 * Serves it from the in-memory cache when present; otherwise queues the callbacks
 * under the cache key and either decodes the file already on disk or downloads it.
 */
public final class HeaddressSvgaLoader implements TriFunction {

    public final UserAvatarBorderView avatarView;
    public final int frameMax;

    public HeaddressSvgaLoader(UserAvatarBorderView avatarView, int frameMax) {
        this.avatarView = avatarView;
        this.frameMax = frameMax;
    }

    @Override
    public final Object invoke(Object keyRaw, Object onSuccess, Object onFailure) {
        String key = (String) keyRaw;
        Function1 successCallback = (Function1) onSuccess;
        ValueProvider3 failureCallback = (ValueProvider3) onFailure;

        Context context = this.avatarView.getContext();
        // An empty key is treated the same as null and fails at once.
        if (key.length() <= 0) {
            key = null;
        }
        if (key == null) {
            failureCallback.invoke();
            return Unit.INSTANCE;
        }
        Context appContext = null;
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        // Without an application context neither the cache directory nor the loaders can be
        // reached, so the request fails.
        if (appContext == null) {
            failureCallback.invoke();
            return Unit.INSTANCE;
        }

        int configuredMax = this.frameMax;
        int frameLimit = configuredMax;
        // Negative limits clamp to 0; for example, key u with frameMax -5 yields tag u#frameMax=0.
        if (frameLimit < 0) {
            frameLimit = 0;
        }
        String tag = key + "#frameMax=" + frameLimit;

        // A cleared soft reference yields null, and the request falls through to loading.
        SoftReference cached = (SoftReference) AsyncCallbackHub.registry.get(tag);
        Object value = cached != null ? cached.get() : null;
        if (value != null) {
            successCallback.invoke((SVGAVideoEntity) value);
            return Unit.INSTANCE;
        }

        PendingCallback entry = new PendingCallback(failureCallback, successCallback);
        LinkedHashMap pending = AsyncCallbackHub.pendingCallbacks;
        List item = (List) pending.get(tag);
        // A list for this tag means an earlier call already started a load; this callback joins it
        // instead of starting another.
        if (item != null) {
            item.add(entry);
            return Unit.INSTANCE;
        }

        pending.put(tag, kotlin.collections.CollectionsKt.arrayListOf(new PendingCallback[]{entry}));

        String cacheDir = HttpFileCache.getCacheDirectory(appContext, "");
        String file = HttpFileCache.getFileNameFromUrl(key);
        String localPath = StringUtils2.concat(cacheDir, File.separator, file);

        // The data source is looked up once and kept in the shared static field.
        if (AsyncCallbackHub.appHandler == null) {
            AsyncCallbackHub.appHandler = (HeaddressDataSource) ServiceLocator.get(HeaddressDataSource.class);
        }
        HeaddressDataSource headdressSource = AsyncCallbackHub.appHandler;
        HeaddressDbInfo info = headdressSource != null
                ? headdressSource.findHeaddress(HttpFileCache.getFileNameFromUrl(key))
                : null;
        String svgaName = info != null ? info.getSvgaName() : null;
        // Decoding from disk needs both a non-empty SVGA name in the headdress record and a cached
        // file at localPath; otherwise the file is downloaded.
        boolean cachedOnDisk = svgaName != null
                && svgaName.length() != 0
                && HttpFileCache.isSvgaCached(localPath);

        if (!cachedOnDisk) {
            HttpFileCache.getInstance().downloadFile(
                    key,
                    appContext,
                    new FeedbackCallback(appContext, key, tag, frameLimit, 4)
            );
            return Unit.INSTANCE;
        }

        // Decoding runs on the shared worker pool, off the calling thread.
        AsyncCallbackHub.workerPool.execute(new SvgaLoadTask(
                localPath,
                appContext,
                key,
                tag,
                frameLimit,
                true,
                false
        ));
        return Unit.INSTANCE;
    }
}
