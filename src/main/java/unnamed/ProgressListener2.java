/*
 * Callback contract for seek-bar style progress, scroll, fling and selection events, all measured
 * against the video's duration.
 */
package unnamed;

public interface ProgressListener2 {
  void onProgress(int totalProgress, int videoDuration);
  void onScroll(int currentPlaytime, int videoDuration, float seekTime, boolean seekToInaccurate);
  void onFling(int currentPlaytime, int videoDuration, float seekTime, boolean seekToInaccurate);
  void onSelect(int seekTime, int totalTimeMinusSeekTime);
}
