package unnamed;

/**
 * Hears one image upload of BackgroundTaskHost.uploadFileToFolder (request [requestId]) and hands
 * the picture's URL, or the failure's reason, to the caller's StringCallback3 on the main thread;
 * a request that was dropped meanwhile tells nobody (CallbackRunnable). Also called
 * UploadImagesTask2.
 */
public final class FolderUploadCallback implements ErrorListener {
    public final BackgroundTaskHost uploader;
    public final long requestId;
    public final StringCallback3 callback;

    public FolderUploadCallback(BackgroundTaskHost uploader, long requestId, StringCallback3 callback) {
        this.uploader = uploader;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String key) {
        String url = BackgroundTaskHost.buildImageUrl(uploader, key);
        uploader.runOnMain(new CallbackRunnable(this, requestId, callback, url, 0));
    }

    @Override
    public void reportError(String stage, String reason, String key, Throwable error) {
        uploader.runOnMain(new CallbackRunnable(this, requestId, callback, reason, 1));
    }
}
