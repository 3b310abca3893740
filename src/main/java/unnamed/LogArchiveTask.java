/*
 * Runnable whose type picks one of the host's background actions. Type 1 zips the app's external
 * files directory into a timestamped archive and starts uploading it; every other type only tells
 * the host's listener the work was cancelled. The archive path checks cancellation before zipping,
 * after zipping, once the upload task is registered and when an exception occurs. Each cancelled
 * path deletes the archive file. currentFile and currentTask are published under the host's
 * stateLock, so a cancel from another thread can find the file or task in progress. Failures go to
 * reportFailure tagged "zip".
 */
package unnamed;

import com.allevo.appframework.util.config.BasicConfig;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class LogArchiveTask implements Runnable {
    public final int type;
    public final BackgroundTaskHost owner;

    public LogArchiveTask(BackgroundTaskHost mediaUploader, int i) {
        this.type = i;
        this.owner = mediaUploader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        BackgroundTaskHost uploader = this.owner;
        switch (i) {
            case 0:
                // The listener may be null, in which case the cancellation is silently dropped.
                UploadListener listener = uploader.listener;
                if (listener != null) {
                    listener.onCancel();
                    return;
                }
                return;
            case 1:
                ExecutorService executor = BackgroundTaskHost.uploadExecutor;
                File archiveRoot2 = BasicConfig.INSTANCE_Apple.getAppContextApple().getExternalFilesDir(null);
                // Without an external files directory there is nothing to zip, so failure is
                // reported with no file.
                if (archiveRoot2 == null) {
                    uploader.reportFailure(null, "zip", "external_files_unavailable", null, null);
                    return;
                }
                // The name embeds the current time in milliseconds, giving each run its own
                // archive, for example logs_archive_1000.zip.
                File archiveFile = new File(archiveRoot2, "logs_archive_" + System.currentTimeMillis() + ".zip");
                // Recorded before zipping, so a cancel arriving mid-archive can see which file to
                // clean up.
                synchronized (uploader.stateLock) {
                    uploader.currentFile = archiveFile;
                }
                try {
                    if (uploader.isCancelled()) {
                        uploader.deleteFile(archiveFile);
                        return;
                    }
                    // The cancel signal is read from the host, letting archiveTo stop early while
                    // zipping.
                    HostBooleanSupplier cancelSignal = new HostBooleanSupplier(uploader);
                    AppContextHolder.archiveTo(archiveRoot2, archiveFile, cancelSignal);
                    if (uploader.isCancelled()) {
                        uploader.deleteFile(archiveFile);
                        return;
                    }
                    UploadTask task = uploader.api.uploadFile(archiveFile, new AchievementBinding(15, uploader, archiveFile));
                    boolean cancelled;
                    // Storing the task and reading the cancelled flag in one locked block means a
                    // cancel cannot slip between them unseen.
                    synchronized (uploader.stateLock) {
                        uploader.currentTask = task;
                        uploader.currentFile = archiveFile;
                        cancelled = uploader.cancelled;
                    }
                    if (cancelled) {
                        // cancellation arrived while the upload was being started
                        task.cancelled = true;
                        // Disposing the subscription stops the upload's reactive stream; it is
                        // null-checked because the task may have no subscription yet.
                        io.reactivex.disposables.Disposable subscription = task.disposable;
                        if (subscription != null) {
                            subscription.dispose();
                        }
                        uploader.deleteFile(archiveFile);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // An exception after cancellation is treated as cancellation: the file is
                    // deleted and no failure is reported.
                    if (uploader.isCancelled()) {
                        uploader.deleteFile(archiveFile);
                        return;
                    }
                    // The reason string is the exception's simple class name, a colon and its
                    // sanitized message.
                    uploader.reportFailure(archiveFile, "zip", e.getClass().getSimpleName() + ":" + BackgroundTaskHost.sanitizeField(e.getMessage()), null, e);
                    return;
                }
            default:
                UploadListener listener2 = uploader.listener;
                if (listener2 != null) {
                    listener2.onCancel();
                    return;
                }
                return;
        }
    }
}
