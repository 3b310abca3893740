package unnamed;

/**
 * Told the URL of a file once its upload is done, or that the upload was cancelled or failed
 * (which does nothing unless the listener takes it).
 */
public interface UploadListener {
    void onUploadSuccess(String url);

    /** The upload failed. */
    default void onRefresh() {
    }

    default void onCancel() {
    }
}
