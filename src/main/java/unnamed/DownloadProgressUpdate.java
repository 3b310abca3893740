/*
 * Looks through the music page adapter's rows for the one whose id matches, marks it as
 * downloading with the given percent, and has the adapter redraw just that entry.
 */
package unnamed;

import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.library.bean.response.DownloadState;
import com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicFragment;

/** Posted by MusicDownloadTask on the UI thread: shows a running download's percent on the track's row. */
public final class DownloadProgressUpdate implements Runnable {
    public final AudioOnlineMusicFragment fragment;
    public final long musicId;
    public final int progress;

    public DownloadProgressUpdate(AudioOnlineMusicFragment fragment, long musicId, int progress) {
        this.fragment = fragment;
        this.musicId = musicId;
        this.progress = progress;
    }

    @Override
    public void run() {
        for (LocalMusicInfoSeed music : fragment.mAdapter.getData()) {
            // Null rows are skipped, and if the track is no longer in the list, nothing changes.
            if (music != null && music.getId() == musicId) {
                music.setDownloadState(DownloadState.DOWNLOADING.getType());
                music.setDownloadProgress(progress);
                fragment.mAdapter.updateSeed(music);
                // Only the first row with this id is updated.
                return;
            }
        }
    }
}
