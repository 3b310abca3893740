package unnamed;

import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.library.bean.response.DownloadState;
import com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicFragment;

/**
 * Posted by MusicDownloadTask on the UI thread when a download ends: state 1 marks the track's row
 * downloaded, state 0 (failure) puts it back to not downloaded so it can be tried again.
 */
public final class DownloadStateUpdate implements Runnable {
    public final AudioOnlineMusicFragment fragment;
    public final long musicId;
    public final int state;

    public DownloadStateUpdate(AudioOnlineMusicFragment fragment, long musicId, int state) {
        this.fragment = fragment;
        this.musicId = musicId;
        this.state = state;
    }

    @Override
    public void run() {
        for (LocalMusicInfoSeed music : fragment.mAdapter.getData()) {
            if (music != null && music.getId() == musicId) {
                music.setDownloadState((state == 1 ? DownloadState.DOWNLOADED : DownloadState.NOT_DOWNLOADED).getType());
                music.setDownloadProgress(state == 1 ? 100 : 0);
                fragment.mAdapter.updateSeed(music);
                return;
            }
        }
    }
}
