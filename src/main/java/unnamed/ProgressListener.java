/*
 * Callback that is told once at start, then given integer progress updates.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int i);

    void onStart();
}
