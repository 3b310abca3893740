/*
 * Runs a stored upload callback later. type 0 delivers the url to onSuccess and any other value
 * delivers it to onError2, in both cases only when removing taskId from the owner's uploader
 * returns true.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final FolderUploadCallback owner;
    public final long taskId;
    public final StringCallback3 callback;
    public final String url;

    public CallbackRunnable(FolderUploadCallback owner, long taskId, StringCallback3 callback, String url, int type) {
        this.type = type;
        this.owner = owner;
        this.taskId = taskId;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void run() {
        String value = this.url;
        StringCallback3 target = this.callback;
        long id = this.taskId;
        FolderUploadCallback task = this.owner;
        switch (this.type) {
            case 0:
                // The callback fires only when removePendingTask returns true for this id;
                // otherwise the run does nothing.
                if (BackgroundTaskHost.removePendingTask((BackgroundTaskHost) task.uploader, id)) {
                    target.onSuccess(value);
                }
                return;
            default:
                if (BackgroundTaskHost.removePendingTask((BackgroundTaskHost) task.uploader, id)) {
                    target.onError2(value);
                }
                return;
        }
    }
}
