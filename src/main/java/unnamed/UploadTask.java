package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * A running log upload (FileUploader): cancelled once anyone stops it, and the subscription that
 * a stop disposes.
 */
public final class UploadTask {
    public volatile boolean cancelled;
    public volatile Disposable disposable;
}
