/*
 * Stand-in for the Agora voice SDK's io.agora.rtc2.RtcEngine (io.agora.rtc:full-sdk). The served SDK
 * drives a native audio engine that can't run on this machine, so this one carries no sound: it
 * keeps the state the room sets (channel, uid, role, remote mute, recording and mixing volumes,
 * voice presets, the mixing file and its position) and calls the event handler back on the main
 * thread the way the engine does: join success, volume reports (no microphone here, so the local
 * user's volume is 0) and channel statistics while in the channel, and audio mixing state changes.
 * Only the members the room calls.
 */
package io.agora.rtc2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class RtcEngine {
    private static final int STATS_INTERVAL_MS = 2000;
    private static int nextUid = 10000;

    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private final Handler callbacks = new Handler(Looper.getMainLooper());
    private final Runnable volumeTick = this::reportVolumes;
    private final Runnable statsTick = this::reportStats;
    private final Runnable mixingEnd = this::finishMixingLoop;

    private int channelProfile;
    private int audioProfile;
    private int audioScenario;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private String channelId;
    private int uid;
    private long joinedAt;
    private boolean remoteAudioMuted;
    private boolean defaultToSpeakerphone;
    private int recordingVolume = 100;
    private int volumeInterval;
    private String logFile;
    private long logFileSize;
    private String parameters;
    private int audioEffectPreset;
    private int voiceConversionPreset;
    private boolean ainsEnabled;
    private int ainsMode;

    private String mixingFile;
    private int mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
    private int mixingCyclesLeft;
    private int mixingVolume = 100;
    private int mixingDuration;
    private int mixingPosition;
    private long mixingResumedAt;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || handler == null) {
            throw new IllegalArgumentException("context and handler are required");
        }
        return new RtcEngine(context, appId, handler);
    }

    /**
     * Only records the profile; unlike Agora's engine, nothing in this stub changes with it.
     */
    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    /**
     * Only checks for a leading brace and keeps the string, whereas Agora's engine parses the JSON
     * and applies each parameter.
     */
    public int setParameters(String parameters) {
        if (parameters == null || !parameters.trim().startsWith("{")) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        this.parameters = parameters;
        return 0;
    }

    /**
     * The path is kept, but no log is written to it, unlike Agora's engine.
     */
    public int setLogFile(String filePath) {
        logFile = filePath;
        return 0;
    }

    public int setLogFileSize(long fileSizeInKBytes) {
        logFileSize = fileSizeInKBytes;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        defaultToSpeakerphone = defaultToSpeaker;
        return 0;
    }

    /** Reports volumes every interval ms while in a channel; 0 or less turns the reports off. */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        // smooth and reportVad are ignored in this stub; Agora's engine uses them to smooth the
        // reports and to add voice activity.
        volumeInterval = interval > 0 ? interval : 0;
        callbacks.removeCallbacks(volumeTick);
        if (channelId != null && volumeInterval > 0) {
            callbacks.postDelayed(volumeTick, volumeInterval);
        }
        return 0;
    }

    /**
     * Stored only: no effect is applied to any voice here, unlike Agora's engine.
     */
    public int setAudioEffectPreset(int preset) {
        audioEffectPreset = preset;
        return 0;
    }

    public int setVoiceConversionPreset(int preset) {
        voiceConversionPreset = preset;
        return 0;
    }

    public int setAINSMode(boolean enabled, int mode) {
        ainsEnabled = enabled;
        ainsMode = mode;
        return 0;
    }

    /** Joins channelId; uid 0 lets the engine pick one. A second join before leaving is rejected. */
    public int joinChannel(String token, String channelId, String optionalInfo, int uid) {
        if (channelId == null || channelId.isEmpty()) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        if (this.channelId != null) {
            return Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        this.channelId = channelId;
        this.uid = uid != 0 ? uid : nextUid++;
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channelId;
        final int joinedUid = this.uid;
        callbacks.post(() -> {
            if (joined.equals(this.channelId)) {
                handler.onJoinChannelSuccess(joined, joinedUid, (int) (SystemClock.elapsedRealtime() - joinedAt));
            }
        });
        if (volumeInterval > 0) {
            callbacks.postDelayed(volumeTick, volumeInterval);
        }
        callbacks.postDelayed(statsTick, STATS_INTERVAL_MS);
        return 0;
    }

    /** Leaves the channel; the mixing file stops with it. */
    public int leaveChannel() {
        callbacks.removeCallbacks(volumeTick);
        callbacks.removeCallbacks(statsTick);
        callbacks.removeCallbacks(mixingEnd);
        channelId = null;
        uid = 0;
        mixingFile = null;
        mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
        mixingPosition = 0;
        return 0;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        // The role is stored but changes nothing here, whereas in Agora's engine an audience
        // member does not publish audio.
        clientRole = role;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        // Only a flag here; Agora's engine stops receiving every remote user's audio.
        remoteAudioMuted = muted;
        return 0;
    }

    /** volume 0 to 400, 100 being the original level. */
    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        // The range is checked and the value stored, but no signal is scaled, unlike Agora's
        // engine.
        recordingVolume = volume;
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle) {
        return startAudioMixing(filePath, loopback, cycle, 0);
    }

    /** Starts filePath at startPos ms; cycle is the number of plays, -1 for endless. */
    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        // loopback is ignored here; in Agora's engine, true plays the file only locally, without
        // sending it to the channel.
        if (filePath == null || filePath.isEmpty() || cycle == 0 || cycle < -1 || startPos < 0) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        callbacks.removeCallbacks(mixingEnd);
        mixingFile = filePath;
        mixingCyclesLeft = cycle;
        mixingDuration = readDuration(filePath);
        mixingPosition = mixingDuration > 0 ? Math.min(startPos, mixingDuration) : startPos;
        play(Constants.AUDIO_MIXING_REASON_STARTED_BY_USER);
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PLAYING) {
            return Constants.ERR_NOT_READY;
        }
        mixingPosition = getAudioMixingCurrentPosition();
        callbacks.removeCallbacks(mixingEnd);
        changeMixingState(Constants.AUDIO_MIXING_STATE_PAUSED, Constants.AUDIO_MIXING_REASON_PAUSED_BY_USER);
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PAUSED) {
            return Constants.ERR_NOT_READY;
        }
        play(Constants.AUDIO_MIXING_REASON_RESUMED_BY_USER);
        return 0;
    }

    public int stopAudioMixing() {
        if (mixingFile == null) {
            return 0;
        }
        callbacks.removeCallbacks(mixingEnd);
        mixingFile = null;
        mixingPosition = 0;
        changeMixingState(Constants.AUDIO_MIXING_STATE_STOPPED, Constants.AUDIO_MIXING_REASON_STOPPED_BY_USER);
        return 0;
    }

    /** volume 0 to 100. */
    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        mixingVolume = volume;
        return 0;
    }

    /** Moves the playing or paused file to pos ms. */
    public int setAudioMixingPosition(int pos) {
        if (mixingFile == null) {
            return Constants.ERR_NOT_READY;
        }
        if (pos < 0 || (mixingDuration > 0 && pos > mixingDuration)) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        mixingPosition = pos;
        if (mixingState == Constants.AUDIO_MIXING_STATE_PLAYING) {
            play(0);
        }
        return 0;
    }

    /** The mixing file's length in ms, 0 when none is loaded or its length can't be read. */
    public int getAudioMixingDuration() {
        return mixingFile == null ? 0 : mixingDuration;
    }

    /** Where the mixing file is, in ms: it moves on with the clock while it plays. */
    public int getAudioMixingCurrentPosition() {
        if (mixingFile == null) {
            return 0;
        }
        if (mixingState != Constants.AUDIO_MIXING_STATE_PLAYING) {
            return mixingPosition;
        }
        long position = mixingPosition + SystemClock.elapsedRealtime() - mixingResumedAt;
        return (int) (mixingDuration > 0 ? Math.min(position, mixingDuration) : position);
    }

    private void play(int reason) {
        mixingResumedAt = SystemClock.elapsedRealtime();
        callbacks.removeCallbacks(mixingEnd);
        if (mixingDuration > 0) {
            callbacks.postDelayed(mixingEnd, mixingDuration - mixingPosition);
        }
        if (reason != 0) {
            changeMixingState(Constants.AUDIO_MIXING_STATE_PLAYING, reason);
        }
    }

    private void finishMixingLoop() {
        if (mixingCyclesLeft > 0) {
            mixingCyclesLeft--;
        }
        mixingPosition = 0;
        if (mixingCyclesLeft != 0) {
            play(0);
            return;
        }
        mixingFile = null;
        changeMixingState(Constants.AUDIO_MIXING_STATE_STOPPED, Constants.AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED);
        callbacks.post(handler::onAudioMixingFinished);
    }

    private void changeMixingState(int state, int reason) {
        mixingState = state;
        callbacks.post(() -> handler.onAudioMixingStateChanged(state, reason));
    }

    private void reportVolumes() {
        if (channelId == null || volumeInterval <= 0) {
            return;
        }
        // There is no microphone here, so the local user (uid 0) is always heard at volume 0.
        IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
        local.uid = 0;
        local.volume = 0;
        handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[] {local}, 0);
        callbacks.postDelayed(volumeTick, volumeInterval);
    }

    private void reportStats() {
        if (channelId == null) {
            return;
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        // These are fixed values: one user and no delay. Agora's engine reports the channel's
        // measured user count and last-mile delay.
        stats.users = 1;
        stats.lastmileDelay = 0;
        handler.onRtcStats(stats);
        callbacks.postDelayed(statsTick, STATS_INTERVAL_MS);
    }

    private static int readDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }
}
