package unnamed;

/**
 * Receives the timeout value; its unit is not fixed here. As an upload's listener (FileUploader) it
 * is told the stored file's key, or the stage, reason and key of a failure.
 */
public interface ErrorListener {
    default void onTimeout(long timeout) {
    }

    void onSuccess(String key);

    void reportError(String stage, String reason, String key, Throwable error);

    /** Other roles of a listener object (LongBitSet): a pending flush and a done signal. */
    default void flushPending() {
    }

    default void onDone() {
    }
}
