package unnamed;

/**
 * Told how far a game cache load has come, from 0 to 1 (GameCache reports 1 when it is ready).
 */
public interface ProgressCallback {
    void onProgress(float progress);
}
