package unnamed;

/**
 * Receives progress updates
 * （用来接收进度信息）。
 */
public interface ProgressListener3 {
    /**
     * progress change
     * （进度在变化）
     * @param progress  progress
     *                  （进度）
     */
    void onProgress(float progress);
}
