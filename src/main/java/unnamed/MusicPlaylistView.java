/*
 * View contract for a music playlist screen. It declares operations to set, append, add and remove
 * LocalMusicInfoSeed entries, and to read the local, favourite and selected lists. It also covers
 * tracking the playing index, progress, duration, play mode and state, showing loading or empty
 * displays, and reporting whether a scan is running.
 */
package unnamed;

import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;

import java.util.List;

public interface MusicPlaylistView extends BaseView {

    void setMusicList(List<LocalMusicInfoSeed> list);

    void appendMusicList(List<LocalMusicInfoSeed> list);

    List getLocalMusics();

    List getFavoriteMusics();

    void addMusic(LocalMusicInfoSeed LocalMusicInfoSeed);

    void removeMusic(LocalMusicInfoSeed LocalMusicInfoSeed);

    int getCurrentPosition();

    void clearPlaylist();

    int getTotalCount();

    LocalMusicInfoSeed getCurrentMusic();

    int getPlayingIndex();

    int indexOfMusic(LocalMusicInfoSeed LocalMusicInfoSeed);

    void setPlayingIndex(int playingIndex);

    void setProgressPercent(int percent);

    void notifyDataChanged();

    List getSelectedMusics();

    int getPlayMode();

    boolean isPlaying();

    void updateDuration(long millis);

    int getProgress();

    void showLoading();

    void hideLoading();

    void showEmpty();

    int playNext();

    int getPlayState();

    int getRecordingVolume();

    boolean isScanning();
}
