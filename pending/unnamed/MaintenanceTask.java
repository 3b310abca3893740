package unnamed;

import android.content.res.Resources;
import android.os.Trace;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.measurement.zzkm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import net.quantumnexus.sdk.QuantumNexusSDK;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

/**
 * Runnable whose work is chosen by kind; kinds 2, 4, 5 and 7 do nothing, and kinds with no case
 * run the default branch.
 */
public final class MaintenanceTask implements Runnable {
    /**
     * Kind 13 has no case of its own, so this instance runs the default branch.
     */
    public static final MaintenanceTask DEFAULT = new MaintenanceTask(13);
    public final int kind;

    public MaintenanceTask(int i) {
        this.kind = i;
    }

    private final void drainPending() {
    }

    private final void flushQueue() {
    }

    private final void resetState() {
    }

    private final void releaseResources() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        DisplayMetrics displayMetrics;
        DisplayMetrics displayMetrics2;
        int kind = this.kind;
        switch (kind) {
            case 0:
                Resources system = Resources.getSystem();
                float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
                system.getDisplayMetrics().xdpi = xdpi;
                // Copies the system xdpi into the app's own display metrics so both report the
                // same horizontal density.
                AppContextHolder.getContext().getResources().getDisplayMetrics().xdpi = xdpi;
                // The first run scans by reflection and caches the fields found; later runs only
                // rewrite xdpi through the cached fields.
                ArrayList cachedFields = ImageHelper.pendingItems;
                if (cachedFields == null) {
                    ImageHelper.pendingItems = new ArrayList();
                    Class superclass = system.getClass();
                    Field[] declaredFields = superclass.getDeclaredFields();
                    // Walk the class hierarchy and remember every DisplayMetrics field
                    while (declaredFields != null && declaredFields.length > 0) {
                        for (Field field : declaredFields) {
                            // Fields typed as DisplayMetrics or any supertype, Object included,
                            // match; a value that is not a DisplayMetrics fails the cast below and
                            // counts as null.
                            if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                                field.setAccessible(true);
                                try {
                                    displayMetrics2 = (DisplayMetrics) field.get(system);
                                } catch (Exception e) {
                                    displayMetrics2 = null;
                                }
                                if (displayMetrics2 != null) {
                                    ImageHelper.pendingItems.add(field);
                                    displayMetrics2.xdpi = xdpi;
                                }
                            }
                        }
                        superclass = superclass.getSuperclass();
                        // The walk ends after the topmost class; an empty result is cached too, so
                        // the scan is not repeated.
                        if (superclass == null) {
                            return;
                        }
                        declaredFields = superclass.getDeclaredFields();
                    }
                    return;
                }
                Iterator iterator = cachedFields.iterator();
                while (iterator.hasNext()) {
                    Field cachedField = (Field) iterator.next();
                    try {
                        displayMetrics = (DisplayMetrics) cachedField.get(system);
                        if (displayMetrics != null) {
                            displayMetrics.xdpi = xdpi;
                        }
                    } catch (Exception e) {
                        // A failing field is logged and skipped; the remaining fields are still
                        // updated.
                        e.printStackTrace();
                    }
                }
                return;
            case 1:
                try {
                    int traceState = TraceState.value;
                    // The section is ended on both the normal and the throwing path, keeping begin
                    // and end paired.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // init runs only when an instance already exists; getInstance is not reached
                    // otherwise.
                    if (DispatchHost.instance == null) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    if (i != 0) {
                        DispatchHost.getInstance().init();
                    }
                    Trace.endSection();
                    return;
                } catch (Throwable th) {
                    int traceState = TraceState.value;
                    Trace.endSection();
                    throw th;
                }
            case 2:
                return;
            case 3:
                BaseRepository.checkMember(DescriptorMarker.class, "onSendLuckyGiftSuccessKiwi");
                return;
            case 4:
            case 5:
                return;
            case 6:
                try {
                    // Removal goes through the iterator, so the map can change during the loop;
                    // purge drops cancelled tasks from live executors. Failures are logged and
                    // reported, never thrown.
                    Iterator executorIterator = ((AbstractMap) ExecutorRegistry.executors).keySet().iterator();
                    while (executorIterator.hasNext()) {
                        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executorIterator.next();
                        if (scheduledThreadPoolExecutor.isShutdown()) {
                            executorIterator.remove();
                        } else {
                            scheduledThreadPoolExecutor.purge();
                        }
                    }
                    return;
                } catch (Throwable th2) {
                    ObjectsUtil.logError(th2);
                    CommonUtils.reportError(th2);
                    return;
                }
            case 7:
                return;
            case 8:
                // Iterates a snapshot of the keys, so removing from the map inside the loop does
                // not disturb iteration.
                Iterator poolIterator = new ArrayList(((AbstractMap) ExecutorPool.executors).keySet()).iterator();
                while (poolIterator.hasNext()) {
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = (ScheduledThreadPoolExecutor) poolIterator.next();
                    if (scheduledThreadPoolExecutor2.isShutdown()) {
                        ExecutorPool.executors.remove(scheduledThreadPoolExecutor2);
                    } else {
                        scheduledThreadPoolExecutor2.purge();
                    }
                }
                return;
            case 9:
                // Dismisses the toast if it has not been collected yet, then clears the reference.
                Reference reference = ToastUtil2.toastRef;
                if (reference != null) {
                    ToastWindow toastWindow = (ToastWindow) reference.get();
                    if (toastWindow != null) {
                        toastWindow.dismiss();
                    }
                    ToastUtil2.toastRef = null;
                    return;
                }
                return;
            case 10:
                QuantumNexusSDK.f();
                return;
            case 11:
                QuantumNexusSDK.e();
                return;
            case 12:
                HashMap map = GameCache.pathLocks;
                String cdnUrl = QuantumConfig.getInstance().cdnUrl;
                // concat inserts no separator, so any slash between base and file name must come
                // from the base. A null or empty base gives an empty URL and skips the refresh.
                String loadingUrl = cdnUrl != null && !cdnUrl.isEmpty() ? cdnUrl.concat("loading.html") : "";
                if (loadingUrl.isEmpty()) {
                    ViewFinder.info("[loading] skip refresh: no CDN URL");
                    return;
                }
                String filePath = ServiceFactory2.getLocalPath();
                if (filePath == null) {
                    return;
                }
                File file = new File(filePath);
                // With no local copy the page is downloaded at once, without consulting meta.
                if (!file.exists()) {
                    ViewFinder.info("[loading] no local file, download: ".concat(loadingUrl));
                    ServiceFactory2.download(loadingUrl);
                    return;
                }
                LoadingMeta meta = null;
                String metaPath = ServiceFactory2.getMetaPath();
                LoadingMeta loadingMeta = null;
                // Meta is used only if its file exists, parses, and records a positive
                // downloadedAt; otherwise meta stays null and the page is downloaded again.
                if (metaPath != null) {
                    File metaFile = new File(metaPath);
                    if (metaFile.exists()) {
                        try {
                            FileInputStream fileInputStream = new FileInputStream(metaFile);
                            LoadingMeta readMeta;
                            try {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                byte[] buffer = new byte[512];
                                while (true) {
                                    int read = fileInputStream.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                                JSONObject json = new JSONObject(byteArrayOutputStream.toString(StandardCharsets.UTF_8.name()));
                                readMeta = new LoadingMeta(3);
                                readMeta.downloadedAt = json.optLong("downloadedAt", 0L);
                                readMeta.remoteSize = json.optLong("remoteSize", 0L);
                            } catch (Throwable e) {
                                try {
                                    fileInputStream.close();
                                } catch (Throwable closeError) {
                                    e.addSuppressed(closeError);
                                }
                                throw e;
                            }
                            fileInputStream.close();
                            if (readMeta.downloadedAt > 0) {
                                loadingMeta = readMeta;
                            }
                        } catch (Exception e2) {
                            ViewFinder.warn("[loading] read meta failed: " + e2.getMessage());
                        }
                        meta = loadingMeta;
                    }
                }
                if (meta != null) {
                    long ageMs = System.currentTimeMillis() - meta.downloadedAt;
                    // 604800000 ms is 7 days (7 × 24 × 3600 × 1000). Younger copies are kept
                    // without contacting the server; a clock set back gives a negative age and
                    // also skips.
                    if (ageMs < 604800000) {
                        ViewFinder.info("[loading] skip refresh, ageMs=" + ageMs);
                        return;
                    }
                    ViewFinder.info("[loading] check remote size after 7d, url=".concat(loadingUrl));
                    // HTTP transport learns the size from a HEAD request; the socket transport
                    // below must fetch the whole page instead.
                    if (!QuantumConfig.getInstance().isSocketTransport()) {
                        MediaType mediaType = HttpHelper.mediaType;
                        // -1 means size unknown; any value of 0 or less aborts the refresh.
                        long remoteLength = -1L;
                        // Ask the server for the size with a HEAD request
                        if (!loadingUrl.isEmpty()) {
                            Request.Builder builder = new Request.Builder();
                            builder.url(loadingUrl);
                            builder.method("HEAD", null);
                            Request request = builder.build();
                            try {
                                OkHttpClient client = HttpHelper.getClient();
                                Response response = new RealCall(client, request).execute();
                                long headLength = -1L;
                                try {
                                    if (!response.HgGgK()) {
                                        ViewFinder.info("httpHead HTTP " + response.code + ": " + loadingUrl);
                                    } else {
                                        // The Content-Length header is preferred; without it the
                                        // body's length is used, with any negative value
                                        // normalised to -1.
                                        String contentLength = Response.GgG("Content-Length", response);
                                        if (contentLength != null && !contentLength.isEmpty()) {
                                            headLength = Long.parseLong(contentLength);
                                        } else {
                                            ResponseBody body = response.body;
                                            if (body != null) {
                                                headLength = body.contentLength();
                                                if (headLength < 0L) {
                                                    headLength = -1L;
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    // Closes the response on failure and keeps a close error as
                                    // suppressed.
                                    try {
                                        response.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                    throw e;
                                }
                                response.close();
                                remoteLength = headLength;
                            } catch (NumberFormatException e) {
                                ViewFinder.info("httpHead invalid Content-Length: ".concat(loadingUrl));
                            } catch (IOException e) {
                                ViewFinder.info(StringBuilderUtils.create("httpHead error: ", loadingUrl, ", ").append(e.getMessage()).toString());
                            }
                        }
                        if (remoteLength <= 0) {
                            ViewFinder.warn("[loading] HTTP HEAD failed, skip: ".concat(loadingUrl));
                            return;
                        }
                        long localLength = file.length();
                        // Downloads again if the remote size differs from either the recorded size
                        // or the local file size; a match only rewrites meta, restarting the 7-day
                        // wait.
                        if (remoteLength != meta.remoteSize || remoteLength != localLength) {
                            ViewFinder.info(CommonUtils2.buildLongString(localLength, "[loading] size changed local=", " meta=").append(meta.remoteSize).append(" remote=").append(remoteLength).toString());
                            ServiceFactory2.download(loadingUrl);
                            return;
                        } else {
                            ViewFinder.info("[loading] remote size unchanged (" + remoteLength + "), skip download");
                            ServiceFactory2.saveMeta(System.currentTimeMillis(), remoteLength);
                            return;
                        }
                    }
                    // A null or empty body counts as a failed fetch.
                    byte[] bytes = LocaleUtils2.fetchBytes(loadingUrl);
                    if (bytes == null || bytes.length == 0) {
                        ViewFinder.warn("[loading] TCP fetch failed, skip: ".concat(loadingUrl));
                        return;
                    }
                    long length = bytes.length;
                    long localLength = file.length();
                    if (length != meta.remoteSize || length != localLength) {
                        ViewFinder.info(CommonUtils2.buildLongString(localLength, "[loading] size changed local=", " meta=").append(meta.remoteSize).append(" remote=").append(length).toString());
                        // The bytes already fetched are stored directly instead of being
                        // downloaded a second time.
                        ServiceFactory2.saveBytes(bytes, length);
                        return;
                    } else {
                        ViewFinder.info("[loading] remote size unchanged (" + length + "), skip download");
                        ServiceFactory2.saveMeta(System.currentTimeMillis(), length);
                        return;
                    }
                }
                ViewFinder.info("[loading] no meta, download: ".concat(loadingUrl));
                ServiceFactory2.download(loadingUrl);
                return;
            default:
                zzkm.zzc();
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 2, which does nothing, has its own name.
        switch (this.kind) {
            case 2:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    /**
     * The first argument is ignored; only kind is kept.
     */
    public MaintenanceTask(Object o, int i) {
        this.kind = i;
    }
}
