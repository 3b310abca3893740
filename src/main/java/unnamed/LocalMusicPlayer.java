/*
 * Plays local audio files into the voice room by driving RtcEngine audio mixing, and keeps the
 * playlist, play state and volumes behind the MusicPlaylistView interface. Every track choice
 * (previous, next, or auto-advance by play mode) ends in indexOfMusic. That method starts or
 * resumes mixing, opens the user's own seat mic when needed and dispatches AudioEventListener
 * events through ServiceLocator. The playlist comes from LocalMusicRepository unless
 * appendMusicList installs an external one; playState (0 stopped, 1 playing, 2 paused) and
 * currentMusic are shared by the play, pause and stop paths. Both volumes persist in ConfigStore
 * and are reloaded by the constructor.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.library.room.audio.PlayMode;

import io.agora.rtc2.RtcEngine;

import kotlin.random.Random;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LocalMusicPlayer extends BaseRepository implements MusicPlaylistView {

    /**
     * Main-looper handler that holds this player only through a WeakReference.
     */
    public final WeakTargetHandler handler;
    /**
     * True once appendMusicList has installed a caller's list. While set, addMusic and removeMusic
     * leave playlist as it is and setMusicList starts no scan; notifyDataChanged clears it.
     */
    public boolean usingExternalList;
    public final DispatchHandler2 tickHandler;
    /**
     * Set when setMusicList starts a media scan; while it is true, further setMusicList calls
     * return at once.
     */
    public boolean scanning;
    public int recordingVolume;
    public LocalMusicInfoSeed currentMusic;
    /**
     * Holds the local id of the track last started by indexOfMusic; stop resets it to 0.
     */
    public long position;
    public int playbackVolume;
    /**
     * List the previous, next and auto-advance pickers index into: either the repository's full
     * list or the list given to appendMusicList.
     */
    public List playlist;
    /**
     * Last volume passed to setPlayingIndex, so that reapplyVolume can push it to the engine
     * again.
     */
    public int pendingVolume;
    /**
     * 0 stopped, 1 playing, 2 paused, as set by stop, indexOfMusic and clearPlaylist.
     */
    public int playState;
    public SoundPool soundPool;

    public LocalMusicPlayer() {
        this.usingExternalList = false;
        WeakTargetHandler weakTargetHandler = new WeakTargetHandler(Looper.getMainLooper(), 4);
        weakTargetHandler.target = new WeakReference(this);
        this.handler = weakTargetHandler;
        this.tickHandler = new DispatchHandler2(this);
        ServiceLocator.register(this);
        this.playlist = getLocalMusics();
        this.playState = 0;
        BasicConfig basicConfig = BasicConfig.INSTANCE_Apple;
        // Both volumes are restored from the ConfigStore keys that setPlayingIndex and
        // setRecordingVolume write as strings.
        this.playbackVolume = ConfigStore.of(basicConfig.getAppContextApple()).getInt(50, "volume");
        this.recordingVolume = ConfigStore.of(basicConfig.getAppContextApple()).getInt(100, "recordingVolume");
        RoomChatManager.getInstance().getMessageProcessor().subscribe(new StateHolder2(this, 24)::accept);
    }

    public final boolean isUsingExternalList() {
        return this.usingExternalList;
    }

    /**
     * Starts the track before the current one and returns the code from indexOfMusic. With nothing
     * current, the first playlist entry starts, or -3 comes back for an empty list. Outside random
     * mode the index steps back and wraps: at index 0, or at -1 when the current track is absent
     * from the list, a 5-track list gives index 4. In random mode any entry may be chosen.
     */
    @Override
    public final int getPlayingIndex() {
        int iIndexOf;
        if (this.currentMusic == null) {
            if (this.playlist.size() > 0) {
                return indexOfMusic((LocalMusicInfoSeed) this.playlist.get(0));
            }
            return -3;
        }
        if (ReflectionInvoker.currentPlayMode() != PlayMode.RANDOM.getValue()) {
            iIndexOf = this.playlist.indexOf(this.currentMusic);
            // An empty playlist replays or resumes the current track instead of indexing into the
            // list.
            if (this.playlist.size() <= 0) {
                return indexOfMusic(this.currentMusic);
            }
            if (iIndexOf <= 0) {
                iIndexOf = this.playlist.size() - 1;
            } else {
                iIndexOf--;
            }
            return indexOfMusic((LocalMusicInfoSeed) this.playlist.get(iIndexOf));
        }
        if (this.playlist.size() <= 0) {
            return indexOfMusic(this.currentMusic);
        }
        iIndexOf = this.playlist.indexOf(this.currentMusic);
        int size = this.playlist.size();
        int iCurrentPlayMode = ReflectionInvoker.currentPlayMode();
        if (iCurrentPlayMode == PlayMode.SEQUENTIAL.getValue()) {
            iIndexOf = (iIndexOf + 1) % size;
        } else if (iCurrentPlayMode == PlayMode.RANDOM.getValue()) {
            iIndexOf = Random.Default.nextInt(size);
        } else if (iCurrentPlayMode == PlayMode.SINGLE_CYCLE.getValue()) {
        }
        return indexOfMusic((LocalMusicInfoSeed) this.playlist.get(iIndexOf));
    }

    /**
     * Starts the track after the current one. Outside random mode it always steps forward,
     * single-cycle included, and -1 (current track not in the list) becomes index 0. In random
     * mode a random index is drawn, which may be the current track itself.
     */
    @Override
    public final int playNext() {
        int iIndexOf;
        if (this.currentMusic == null) {
            if (this.playlist.size() > 0) {
                return indexOfMusic((LocalMusicInfoSeed) this.playlist.get(0));
            }
            return -3;
        }
        if (ReflectionInvoker.currentPlayMode() != PlayMode.RANDOM.getValue()) {
            iIndexOf = this.playlist.indexOf(this.currentMusic);
            if (this.playlist.size() <= 0) {
                return indexOfMusic(this.currentMusic);
            }
            // Wraps around to the first track after the last one
            int nextIndex = iIndexOf != this.playlist.size() - 1 ? iIndexOf + 1 : 0;
            return indexOfMusic((LocalMusicInfoSeed) this.playlist.get(nextIndex));
        }
        if (this.playlist.size() <= 0) {
            return indexOfMusic(this.currentMusic);
        }
        iIndexOf = this.playlist.indexOf(this.currentMusic);
        int size = this.playlist.size();
        int iCurrentPlayMode = ReflectionInvoker.currentPlayMode();
        if (iCurrentPlayMode == PlayMode.SEQUENTIAL.getValue()) {
            iIndexOf = (iIndexOf + 1) % size;
        } else if (iCurrentPlayMode == PlayMode.RANDOM.getValue()) {
            iIndexOf = Random.Default.nextInt(size);
        } else if (iCurrentPlayMode == PlayMode.SINGLE_CYCLE.getValue()) {
        }
        return indexOfMusic((LocalMusicInfoSeed) this.playlist.get(iIndexOf));
    }

    /**
     * Returns playbackVolume, the same value that getProgress gives.
     */
    @Override
    public final int getCurrentPosition() {
        return this.playbackVolume;
    }

    @Override
    public final LocalMusicInfoSeed getCurrentMusic() {
        return this.currentMusic;
    }

    @Override
    public final int getPlayState() {
        return this.playState;
    }

    @Override
    public final int getRecordingVolume() {
        return this.recordingVolume;
    }

    @Override
    public final boolean isScanning() {
        return this.scanning;
    }

    /**
     * Sets the mixing volume. i is kept in both playbackVolume and pendingVolume and persisted
     * under "volume" even when there is no engine, but it is applied to mixing only when the
     * engine exists. indexOfMusic applies the stored value again after each new start.
     */
    @Override
    public final void setPlayingIndex(int i) {
        this.pendingVolume = i;
        this.playbackVolume = i;
        BasicConfig basicConfig = BasicConfig.INSTANCE_Apple;
        ConfigStore baseResolver2Of = ConfigStore.of(basicConfig.getAppContextApple());
        baseResolver2Of.getClass();
        baseResolver2Of.put("volume", String.valueOf(i));
        RoomAudioHelper.getInstance();
        RtcEngine rtcEngine = AgoraRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.adjustAudioMixingVolume(i);
        }
    }

    /**
     * Pushes the last requested volume through setPlayingIndex again, which also persists it
     * again.
     */
    public final void reapplyVolume() {
        setPlayingIndex(this.pendingVolume);
    }

    /**
     * Seeks the running mix to j. j is narrowed to int, so values above Integer.MAX_VALUE wrap.
     * Does nothing without an engine.
     */
    @Override
    public final void updateDuration(long j) {
        RoomAudioHelper.getInstance();
        RtcEngine rtcEngine = AgoraRtcManager.getInstance().rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.setAudioMixingPosition((int) j);
        }
    }

    /**
     * Persists the recording volume and applies it through RoomAudioHelper at once. indexOfMusic
     * also reads it when playback starts from a non-playing state.
     */
    public final void setRecordingVolume(int i) {
        this.recordingVolume = i;
        BasicConfig basicConfig = BasicConfig.INSTANCE_Apple;
        ConfigStore baseResolver2Of = ConfigStore.of(basicConfig.getAppContextApple());
        baseResolver2Of.getClass();
        baseResolver2Of.put("recordingVolume", String.valueOf(i));
        RoomAudioHelper.getInstance().setRecordingVolume(i);
    }

    /**
     * Picks the follow-up track by play mode. Sequential steps forward with wrap (index 4 of 5
     * gives 0), and random draws any index. Single-cycle and any other mode keep the index, so the
     * same track restarts, or resumes if it is paused. When the current track is missing from the
     * list and the index stays -1, the current track is played again.
     */
    public final int playNextAuto() {
        if (this.currentMusic == null) {
            if (this.playlist.size() > 0) {
                return indexOfMusic((LocalMusicInfoSeed) this.playlist.get(0));
            }
            return -3;
        }
        if (this.playlist.size() <= 0) {
            return indexOfMusic(this.currentMusic);
        }
        int iIndexOf = this.playlist.indexOf(this.currentMusic);
        int size = this.playlist.size();
        int iCurrentPlayMode = ReflectionInvoker.currentPlayMode();
        if (iCurrentPlayMode == PlayMode.SEQUENTIAL.getValue()) {
            iIndexOf = (iIndexOf + 1) % size;
        } else if (iCurrentPlayMode == PlayMode.RANDOM.getValue()) {
            iIndexOf = Random.Default.nextInt(size);
        } else if (iCurrentPlayMode == PlayMode.SINGLE_CYCLE.getValue()) {
        }
        if (iIndexOf < 0) {
            return indexOfMusic(this.currentMusic);
        }
        return indexOfMusic((LocalMusicInfoSeed) this.playlist.get(iIndexOf));
    }

    /**
     * Adds the track to the repository's player list and dispatches the refreshed favorite and
     * full lists. playlist is replaced by the fresh full list only when the repository's own list
     * is in use; an external list stays as installed.
     */
    @Override
    public final void addMusic(LocalMusicInfoSeed localMusicInfoSeed) {
        if (!this.usingExternalList) {
            ((LocalMusicRepository) ServiceLocator.get(LocalMusicRepository.class)).addToPlayerList(localMusicInfoSeed.getLocalId());
            ServiceLocator.dispatch(AudioEventListener.class, "onRefreshLocalMusicMango", new Object[]{getFavoriteMusics()});
            List localMusics = getLocalMusics();
            this.playlist = localMusics;
            ServiceLocator.dispatch(AudioEventListener.class, "onRefreshPlayerListMango", new Object[]{localMusics});
            return;
        }
        ((LocalMusicRepository) ServiceLocator.get(LocalMusicRepository.class)).addToPlayerList(localMusicInfoSeed.getLocalId());
        ServiceLocator.dispatch(AudioEventListener.class, "onRefreshLocalMusicMango", new Object[]{getFavoriteMusics()});
        ServiceLocator.dispatch(AudioEventListener.class, "onRefreshPlayerListMango", new Object[]{getLocalMusics()});
    }

    /**
     * Counterpart of addMusic for removal. Only in the internal-list case does removing the loaded
     * track (matched by local id) stop playback first. In the external case the current mix keeps
     * running.
     */
    @Override
    public final void removeMusic(LocalMusicInfoSeed localMusicInfoSeed) {
        if (!this.usingExternalList) {
            LocalMusicInfoSeed localMusicInfoSeed2 = this.currentMusic;
            if (localMusicInfoSeed2 != null && localMusicInfoSeed.getLocalId() == localMusicInfoSeed2.getLocalId()) {
                stop();
            }
            ((LocalMusicRepository) ServiceLocator.get(LocalMusicRepository.class)).removeFromPlayerList(localMusicInfoSeed.getLocalId());
            ServiceLocator.dispatch(AudioEventListener.class, "onRefreshLocalMusicMango", new Object[]{getFavoriteMusics()});
            List localMusics = getLocalMusics();
            this.playlist = localMusics;
            ServiceLocator.dispatch(AudioEventListener.class, "onRefreshPlayerListMango", new Object[]{localMusics});
            return;
        }
        ((LocalMusicRepository) ServiceLocator.get(LocalMusicRepository.class)).removeFromPlayerList(localMusicInfoSeed.getLocalId());
        ServiceLocator.dispatch(AudioEventListener.class, "onRefreshLocalMusicMango", new Object[]{getFavoriteMusics()});
        ServiceLocator.dispatch(AudioEventListener.class, "onRefreshPlayerListMango", new Object[]{getLocalMusics()});
    }

    /**
     * Builds a new single-stream SoundPool on each call, using stream type 3 (music), and loads
     * resource id i into it. The pool of the call before is released, so one pool is kept.
     */
    @Override
    public final void setProgressPercent(int i) {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1);
        AudioAttributes.Builder builder2 = new AudioAttributes.Builder();
        builder2.setLegacyStreamType(3);
        builder.setAudioAttributes(builder2.build());
        SoundPool soundPool = builder.build();
        if (this.soundPool != null) {
            this.soundPool.release();
        }
        this.soundPool = soundPool;
        soundPool.load(BasicConfig.INSTANCE_Apple.getAppContextApple(), i, 1);
        soundPool.setOnLoadCompleteListener(new SoundLoadListener());
    }

    /**
     * Starts one background scan of external audio media, passing the given list as the task's
     * existing entries and a callback tagged 26 that points back to this player. The scan is
     * skipped while an external list is in use or a scan is already running. scanning is set
     * first, so a second call during the scan is ignored.
     */
    @Override
    public final void setMusicList(List<LocalMusicInfoSeed> list) {
        if (!this.usingExternalList && !this.scanning) {
            this.scanning = true;
            BasicConfig basicConfig = BasicConfig.INSTANCE_Apple;
            Context appContext = basicConfig.getAppContextApple();
            TaggedCallbackHolder taggedCallbackHolder = new TaggedCallbackHolder(this, 26);
            MediaScanTask mediaScanTask = new MediaScanTask();
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            mediaScanTask.results = new ArrayList<>();
            Context applicationContext = appContext.getApplicationContext();
            // The task keeps only a weak reference to the application context.
            mediaScanTask.contextRef = new WeakReference<>(applicationContext);
            mediaScanTask.seen = new HashSet<>();
            mediaScanTask.callback = taggedCallbackHolder;
            mediaScanTask.existing = list;
            mediaScanTask.execute(basicConfig.getAppContextApple());
        }
    }

    /**
     * Drops any external list and goes back to the repository's full list.
     */
    @Override
    public final void notifyDataChanged() {
        this.usingExternalList = false;
        this.playlist = getLocalMusics();
    }

    /**
     * Uses the caller's list object itself as playlist and switches to external mode.
     */
    @Override
    public final void appendMusicList(List<LocalMusicInfoSeed> list) {
        this.usingExternalList = true;
        this.playlist = list;
    }

    /**
     * Central play call. It returns 0 when playback resumed or started and -2 when neither the
     * argument nor currentMusic gives a track. It returns -1 when the file is missing, there is no
     * engine, or mixing fails to start. A null argument means the current track. Requesting the
     * paused current track resumes it; any other case, including the current track while it is
     * playing, restarts mixing from the file.
     */
    @Override
    public final int indexOfMusic(LocalMusicInfoSeed localMusicInfoSeed) {
        if (localMusicInfoSeed == null) {
            localMusicInfoSeed = this.currentMusic;
        }
        LocalMusicInfoSeed localMusicInfoSeed2 = this.currentMusic;
        // Resumes the paused track when the same one is requested again
        if (localMusicInfoSeed2 != null && this.playState == 2 && localMusicInfoSeed != null && localMusicInfoSeed2.getLocalId() == localMusicInfoSeed.getLocalId()) {
            this.playState = 1;
            // A user whose seat mic is closed (state 1) gets it unmuted on that seat.
            RoomQueueInfoSeed roomQueueInfoSeed_findSelfSeat = RoomChatState.getInstance().findSelfSeat();
            if (roomQueueInfoSeed_findSelfSeat != null) {
                RoomMicInfo roomMicInfo = roomQueueInfoSeed_findSelfSeat.mRoomMicInfo;
                if (roomMicInfo.getMicState() == 1) {
                    int seatIndex = roomMicInfo.getPosition();
                    RoomInfo roomSession = RoomChatState.getInstance().currentRoom;
                    if (roomSession != null) {
                        RoomChatManager.getInstance().unmuteMic(roomSession, String.valueOf(seatIndex));
                    }
                }
            }
            RoomAudioHelper.getInstance();
            RtcEngine rtcEngine = AgoraRtcManager.getInstance().rtcEngine;
            if (rtcEngine != null) {
                rtcEngine.resumeAudioMixing();
            }
            ServiceLocator.dispatch(AudioEventListener.class, "onMusicPlayingMango", new Object[]{this.currentMusic});
            return 0;
        }
        if (localMusicInfoSeed == null) {
            return -2;
        }
        // Checked before the engine is touched, so a missing file leaves any running mix and all
        // state unchanged.
        if (!new File(localMusicInfoSeed.getLocalUri()).exists()) {
            return -1;
        }
        RoomAudioHelper.getInstance();
        String localUri = localMusicInfoSeed.getLocalUri();
        AgoraRtcManager agoraRtcManager = AgoraRtcManager.getInstance();
        RtcEngine mixingEngine = agoraRtcManager.rtcEngine;
        int startResult;
        if (mixingEngine != null) {
            // Any running mix is stopped before the new file starts; an exception from the start
            // call is reported as -1.
            mixingEngine.stopAudioMixing();
            try {
                startResult = agoraRtcManager.rtcEngine.startAudioMixing(localUri, false, 1, 1);
            } catch (Exception e) {
                startResult = -1;
            }
        } else {
            startResult = -1;
        }
        if (startResult == -1) {
            return -1;
        }
        // The seat mic is opened only after mixing has started, so a failed start leaves the mic
        // state as it was.
        RoomQueueInfoSeed roomQueueInfoSeed_findSelfSeat2 = RoomChatState.getInstance().findSelfSeat();
        if (roomQueueInfoSeed_findSelfSeat2 != null) {
            RoomMicInfo roomMicInfo2 = roomQueueInfoSeed_findSelfSeat2.mRoomMicInfo;
            if (roomMicInfo2.getMicState() == 1) {
                int seatIndex2 = roomMicInfo2.getPosition();
                RoomInfo roomSession_currentRoom = RoomChatState.getInstance().currentRoom;
                if (roomSession_currentRoom != null) {
                    RoomChatManager.getInstance().unmuteMic(roomSession_currentRoom, String.valueOf(seatIndex2));
                }
            }
        }
        // State is committed only on a successful start; position takes the track's local id.
        this.currentMusic = localMusicInfoSeed;
        this.position = localMusicInfoSeed.getLocalId();
        RoomAudioHelper.getInstance();
        RtcEngine volumeEngine = AgoraRtcManager.getInstance().rtcEngine;
        if (volumeEngine != null) {
            volumeEngine.adjustAudioMixingVolume(this.playbackVolume);
        }
        // Coming from stopped or paused, the recording volume is set to 0 when muteOnJoin is on.
        // Otherwise it is set to recordingVolume, with values at or below 0 replaced by 255 (0
        // gives 255, 80 gives 80), and the client role is unmuted. Switching tracks during
        // playback skips this step.
        if (this.playState != 1) {
            RoomAudioHelper roomAudioHelper = RoomAudioHelper.getInstance();
            RoomAudioHelper.getInstance();
            roomAudioHelper.setRecordingVolume(AgoraRtcManager.getInstance().muteOnJoin ? 0 : this.recordingVolume <= 0 ? 255 : this.recordingVolume);
            RoomAudioHelper.getInstance().setClientRoleMuted(false);
        }
        this.playState = 1;
        ServiceLocator.dispatch(AudioEventListener.class, "onMusicPlayingMango", new Object[]{this.currentMusic});
        return 0;
    }

    /**
     * Pauses mixing and moves to state 2 only while playing, so the pause event fires once.
     * indexOfMusic resumes from this state when the same track is requested.
     */
    @Override
    public final void clearPlaylist() {
        if (this.playState == 1) {
            RoomAudioHelper.getInstance();
            RtcEngine rtcEngine = AgoraRtcManager.getInstance().rtcEngine;
            if (rtcEngine != null) {
                rtcEngine.pauseAudioMixing();
            }
            this.playState = 2;
            ServiceLocator.dispatch(AudioEventListener.class, "onMusicPauseMango", new Object[]{this.currentMusic});
        }
    }

    /**
     * Stops mixing and clears currentMusic and position. It does nothing when already stopped, so
     * onMusicStopMango is sent once per stop.
     */
    public final void stop() {
        if (this.playState != 0) {
            RoomAudioHelper.getInstance();
            RtcEngine rtcEngine = AgoraRtcManager.getInstance().rtcEngine;
            if (rtcEngine != null) {
                rtcEngine.stopAudioMixing();
                android.util.Log.i("QHmmmTNQ", "stopAudioMixing");
            }
            this.playState = 0;
            this.currentMusic = null;
            this.position = 0L;
            ServiceLocator.dispatch(AudioEventListener.class, "onMusicStopMango", new Object[0]);
        }
    }

    /**
     * Copies the repository's player list into a new ArrayList, so callers can change the result
     * without changing the list the repository returned.
     */
    @Override
    public final List<LocalMusicInfoSeed> getFavoriteMusics() {
        ArrayList arrayList = (ArrayList) ((LocalMusicRepository) ServiceLocator.get(LocalMusicRepository.class)).getPlayerList();
        ArrayList<LocalMusicInfoSeed> arrayList2 = new ArrayList<>();
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList2.add((LocalMusicInfoSeed) arrayList.get(i));
            }
        }
        return arrayList2;
    }

    /**
     * Makes the same copy of the repository's full track list; outside external mode this becomes
     * playlist.
     */
    @Override
    public final List<LocalMusicInfoSeed> getLocalMusics() {
        ArrayList arrayList = (ArrayList) ((LocalMusicRepository) ServiceLocator.get(LocalMusicRepository.class)).getAll();
        ArrayList<LocalMusicInfoSeed> arrayList2 = new ArrayList<>();
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList2.add((LocalMusicInfoSeed) arrayList.get(i));
            }
        }
        return arrayList2;
    }

    /**
     * Returns the playlist reference itself, so changes made by the caller affect the next track
     * choice.
     */
    @Override
    public final List<LocalMusicInfoSeed> getSelectedMusics() {
        return this.playlist;
    }

    /**
     * Removes every pending message and callback from tickHandler, which also cancels the message
     * that showLoading queued.
     */
    @Override
    public final void showEmpty() {
        this.tickHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Queues message 0 on tickHandler to arrive after one second.
     */
    @Override
    public final void showLoading() {
        this.tickHandler.sendEmptyMessageDelayed(0, 1000L);
    }

    /**
     * Stops playback through stop.
     */
    @Override
    public final void hideLoading() {
        stop();
    }

    /** The voice seek bar's value: the stored mixing volume. */
    @Override
    public final int getProgress() {
        return this.playbackVolume;
    }

    @Override
    public final boolean isPlaying() {
        return this.playState == 1;
    }

    /**
     * Reads the play mode from ReflectionInvoker on each call, the same source the track pickers
     * use.
     */
    @Override
    public final int getPlayMode() {
        return ReflectionInvoker.currentPlayMode();
    }

    /** What the players' "next" buttons call: starts the following track and returns its result (-3: no music). */
    @Override
    public final int getTotalCount() {
        return playNext();
    }
}
