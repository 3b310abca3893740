package unnamed;

/**
 * Told the URL of a file once its upload is done, or that the upload was cancelled.
 */
public interface UploadListener {
    void onUploadSuccess(String url);

    void onCancel();
}
