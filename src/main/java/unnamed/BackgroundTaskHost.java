/*
 * Runs file uploads through presigned requests, plus a log archive upload limited to one at a
 * time, and reports results on the main thread. Each request gets an id from nextRequestId, which
 * reserves a slot in pendingTasks. The caller builds an upload chain and hands it to trackTask,
 * which stores the chain, or cancels it if cancelAllTasks emptied the map in between. The archive
 * upload is a separate path guarded by the static uploading flag and by stateLock, which holds the
 * current task, the current file and the cancel flag; deleteFile ends that path by clearing the
 * flag.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;

public class BackgroundTaskHost extends BasePresenter implements FileWriteCore, ReleasableService {

    /**
     * Static, so every instance shares one thread and archive work runs in submission order.
     */
    public static final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Also static: at most one archive upload runs across all instances until deleteFile resets
     * the flag.
     */
    public static final AtomicBoolean uploading = new AtomicBoolean(false);

    /** The setting that points stored images at the bucket serving them (the backend stand-in sets it). */
    public static final String IMAGE_BASE_URL_PROPERTY = "live.img.baseUrl";

    public final FileUploader api;
    public final Handler mainHandler;
    public final Object lock;

    public UploadListener listener;

    public final Object stateLock;
    public UploadTask currentTask;
    public File currentFile;
    public boolean cancelled;

    public long requestCounter;
    /**
     * Maps each request id to its UploadTask, or to null between nextRequestId and trackTask;
     * guarded by lock.
     */
    public final HashMap pendingTasks;

    public BackgroundTaskHost() {
        api = new FileUploader();
        mainHandler = new Handler(Looper.getMainLooper());
        lock = new Object();
        pendingTasks = new HashMap();
        stateLock = new Object();
    }

    /**
     * Concatenates with no separator added: the default base ends in a slash, so a path like
     * "a/b.png" should not start with one.
     */
    public static String buildImageUrl(BackgroundTaskHost host, String path) {
        return System.getProperty(IMAGE_BASE_URL_PROPERTY, "https://img.app.example/") + path;
    }

    /**
     * Runs inline when already on the main thread, keeping order with the caller; otherwise it
     * queues on the main looper.
     */
    public final void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public final boolean isCancelled() {
        synchronized (stateLock) {
            return cancelled;
        }
    }

    /**
     * The pre-increment makes the first id 1. The null placeholder marks the request as live, so
     * trackTask and removePendingTask can find it.
     */
    public final long nextRequestId() {
        synchronized (lock) {
            long id = ++requestCounter;
            pendingTasks.put(id, null);
            return id;
        }
    }

    // Stores the task under its request id, or cancels it if the request was dropped meanwhile.
    public final void trackTask(long requestId, UploadTask task) {
        boolean tracked;
        synchronized (lock) {
            tracked = pendingTasks.containsKey(requestId);
            if (tracked) {
                pendingTasks.put(requestId, task);
            }
        }
        if (!tracked) {
            task.cancelled = true;
            Disposable disp = task.disposable;
            if (disp != null) {
                disp.dispose();
            }
        }
    }

    public static boolean removePendingTask(BackgroundTaskHost host, long requestId) {
        synchronized (host.lock) {
            // Only the first removal of an id returns true, so among callers racing on the same
            // request exactly one sees it as still owned.
            if (host.pendingTasks.containsKey(requestId)) {
                host.pendingTasks.remove(requestId);
                return true;
            }
            return false;
        }
    }

    public final void cancelAllTasks() {
        ArrayList snapshot;
        synchronized (lock) {
            // Copying and then clearing under the lock lets the disposal below run unlocked. Ids
            // that were issued but not yet tracked now miss in trackTask, which cancels them
            // there.
            snapshot = new ArrayList(pendingTasks.values());
            pendingTasks.clear();
        }
        for (Object obj : snapshot) {
            if (obj instanceof UploadTask) {
                UploadTask task = ((UploadTask) obj);
                task.cancelled = true;
                Disposable disp = task.disposable;
                if (disp != null) {
                    disp.dispose();
                }
            }
        }
    }

    public final void release() {
    }

    public final void uploadWithFlag(File file, boolean flag, String path) {
        uploadFileToFolder(file, path, new FollowHolder(this, 14));
    }

    @Override
    public final void copyFile(File file, String path) {
        uploadFileToFolder(file, path, new SubMenuHolder(this, 12));
    }

    @Override
    public final void writeFile(File file, String path) {
        uploadFileToFolder(file, path, new SubMenuHolder(this, 10));
    }

    public final void uploadFileToFolder(File file, String folder, final StringCallback3 stringCallback3) {
        long requestId = nextRequestId();
        FolderUploadCallback uploadCallback = new FolderUploadCallback(this, requestId, stringCallback3);
        HashMap params = ParamMapFactory.create();
        // Trimming and then dropping leading slashes turns " /photos/a " into "photos/a".
        String folderPath = StringsKt.trim((CharSequence) folder).toString();
        if (folderPath != null) {
            // strip leading slashes
            while (StringsKt.startsWith(folderPath, '/', false)) {
                folderPath = StringsKt.drop(folderPath, 1);
            }
        }
        params.put("folder", folderPath == null ? "" : folderPath);
        params.put("fileName", file.getName());
        String contentType = CommonUtils3.getImageMimeType(file);
        params.put("contentType", contentType != null ? contentType : "");
        params.put("fileSize", String.valueOf(file.length()));
        // The chain is built before trackTask, so a request cancelled in the meantime is disposed
        // right after it is created.
        trackTask(requestId, api.buildUploadChain(api.apiService.presignImageUpload(params), file, uploadCallback));
    }

    public final void uploadFeedback(File file, String mimeType) {
        // A type other than image or video is inferred: an image MIME match wins, then a video
        // match. If neither matches, LogArchiveTask kind 2 runs on the main thread and no request
        // id is taken.
        if (!"image".equals(mimeType) && !"video".equals(mimeType)) {
            mimeType = CommonUtils3.getImageMimeType(file);
            if (mimeType != null) {
                mimeType = "image";
            } else {
                mimeType = CommonUtils3.getVideoMimeType(file);
                if (mimeType == null) {
                    mimeType = null;
                } else {
                    mimeType = "video";
                }
            }
        }
        if (mimeType == null) {
            runOnMain(new LogArchiveTask(this, 2));
            return;
        }
        final long requestId = nextRequestId();
        LongBitSet longBitSet1 = new LongBitSet(this, requestId, 1);
        HashMap params = ParamMapFactory.create();
        params.put("feedbackType", mimeType);
        params.put("fileName", file.getName());
        String contentType = null;
        if ("image".equals(mimeType)) {
            contentType = CommonUtils3.getImageMimeType(file);
        } else if ("video".equals(mimeType)) {
            contentType = CommonUtils3.getVideoMimeType(file);
        }
        params.put("contentType", contentType == null ? "" : contentType);
        params.put("fileSize", String.valueOf(file.length()));
        trackTask(requestId, api.buildUploadChain(api.apiService.presignFeedbackUpload(params), file, longBitSet1));
    }

    public final void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * The flag and the task are read together under stateLock, then disposal and file deletion run
     * outside it; with no current task, only the flag changes.
     */
    public final void cancelUpload() {
        UploadTask task;
        File zipFile;
        synchronized (stateLock) {
            cancelled = true;
            task = currentTask;
            zipFile = currentFile;
        }
        if (task != null) {
            task.cancelled = true;
            Disposable disp = task.disposable;
            if (disp != null) {
                disp.dispose();
            }
            deleteFile(zipFile);
        }
    }


    public final void startUpload() {
        // compareAndSet lets exactly one caller start; a second call while an archive upload runs
        // gets LogArchiveTask kind 0 on the main thread instead.
        if (!uploading.compareAndSet(false, true)) {
            runOnMain(new LogArchiveTask(this, 0));
            return;
        }
        // State is reset before the worker is queued, so the worker does not see the cancel flag
        // or file of the previous run.
        synchronized (stateLock) {
            cancelled = false;
            currentTask = null;
            currentFile = null;
        }
        uploadExecutor.execute(new LogArchiveTask(this, 1));
    }

    /**
     * Replaces line breaks with spaces so a field cannot split the one-line, comma-separated
     * report; null becomes empty.
     */
    public static String sanitizeField(String value) {
        if (value == null) return "";
        return value
                .replace('\n', ' ')
                .replace('\r', ' ');
    }

    /**
     * Builds key=value pairs such as stage=x,reason=y,key=z, and zip_size is 0 when the file is
     * gone. After reporting, it deletes the file, which also clears the uploading flag, and runs
     * LogArchiveTask kind 0 on the main thread.
     */
    public final void reportFailure(File zipFile, String stage, String failureReason, String key, Throwable throwable) {
        StringBuilder stats = new StringBuilder();
        stats.append("stage=").append(sanitizeField(stage));
        stats.append(",reason=").append(sanitizeField(failureReason));
        stats.append(",key=").append(sanitizeField(key));
        stats.append(",uid=").append(((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).getUid());
        if (zipFile != null) {
            stats.append(",zip_exists=").append(zipFile.exists());
            stats.append(",zip_size=").append(zipFile.exists() ? zipFile.length() : 0L);
        }
        if (throwable != null) {
            stats.append(",throwable=").append(sanitizeField(throwable.getClass().getSimpleName()));
            stats.append(",message=").append(sanitizeField(throwable.getMessage()));
        }
        ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).reportEvent("102", stats.toString());
        deleteFile(zipFile);
        runOnMain(new LogArchiveTask(this, 0));
    }

    /**
     * Clears the static uploading flag first, even for a file that is not current. The current
     * task and file are reset only when file is null or is the very same File object, compared by
     * reference.
     */
    public final void deleteFile(File file) {
        uploading.set(false);
        synchronized (stateLock) {
            if (file == null || currentFile == file) {
                currentTask = null;
                currentFile = null;
            }
        }
        if (file != null && file.exists() && !file.delete()) {
            file.getAbsolutePath();
        }
    }
}
