/*
 * Lazily created singleton that owns one Agora RtcEngine for voice rooms. getInstance builds the
 * manager with a main-looper RtcHandler. joinChannel creates the engine on first use, applies
 * stream filtering, audio profile, voice changer and noise settings read from preferences, then
 * joins the channel named by the room id. updateClientRole later switches between roles 1 and 2
 * depending on room chat state. The handler and the event listener reach the manager only through
 * WeakReferences. A failed engine creation or join clears token and joining.
 */
package unnamed;

import android.os.Looper;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.ui.page.room.SoundVoiceChangerEnum;

import io.agora.rtc2.RtcEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AgoraRtcManager {
    /**
     * Volatile so the reference written by getInstance is visible to other threads.
     */
    public static volatile AgoraRtcManager instance;

    public ArrayList listeners;
    public RtcAudioRoomListener eventHandler;
    public RtcEngine rtcEngine;
    public RtcHandler handler;
    public volatile String token;
    public boolean joinPending;
    /**
     * Reset to false by each joinChannel call; when true, updateClientRole requests role 2 even on
     * its role-1 path.
     */
    public boolean muteOnJoin;
    /**
     * Written by updateClientRole: false when role 1 is requested, true on the fallback path.
     */
    public boolean muted;
    public long uid;
    public int retryCount;
    public int recordingVolume;
    /**
     * Cleared together with token when engine creation throws or the join call returns an error
     * code.
     */
    public volatile boolean joining;

    public static AgoraRtcManager getInstance() {
        if (instance == null) {
            AgoraRtcManager manager = new AgoraRtcManager();
            // The handler runs on the main looper and holds the manager weakly, so it does not
            // keep the singleton reachable.
            RtcHandler rtcHandler = new RtcHandler(Looper.getMainLooper());
            rtcHandler.managerRef = new WeakReference<>(manager);
            manager.handler = rtcHandler;
            manager.listeners = new ArrayList<>();
            instance = manager;
        }
        return instance;
    }

    /**
     * Returns -3 without changing state when no engine exists, otherwise the engine's
     * setClientRole result. Role 1 is requested only when clientRole is 1, room chat is active,
     * the current user has joined and muteOnJoin is false; every other input, including clientRole
     * 2 or any other value, sets muted and requests role 2.
     */
    public final int updateClientRole(int clientRole) {
        int audience;
        if (this.rtcEngine != null) {
            if (clientRole == 1) {
                RoomChatManager roomChatManager = RoomChatManager.getInstance();
                if (roomChatManager.active && RoomChatState.getInstance().isSelfJoined()) {
                    this.muted = false;
                    if (this.muteOnJoin) {
                        audience = 2;
                    } else {
                        audience = 1;
                    }
                    int ret = this.rtcEngine.setClientRole(audience);
                    AppLogger2.logInfo("", "setClientRole mute=" + audience);
                    return ret;
                }
            }
            this.muted = true;
            int ret2 = this.rtcEngine.setClientRole(2);
            AppLogger2.logInfo("", "setClientRole mute=2");
            return ret2;
        }
        return -3;
    }

    /**
     * All audio settings are applied to the engine before its joinChannel call, in a fixed order:
     * stream filter, profile, recording volume, voice presets, noise suppression.
     */
    public final void joinChannel(long roomId, long uid, int audioProfile, int roomMode, int filterStreams, String rtcToken) {
        this.uid = uid;
        this.muteOnJoin = false;
        this.joinPending = false;
        if (this.rtcEngine == null) {
            try {
                // The event handler is created once and reused for later engines; it refers back
                // to this manager weakly.
                if (this.eventHandler == null) {
                    RtcAudioRoomListener listener = new RtcAudioRoomListener();
                    listener.managerRef = new WeakReference<>(this);
                    this.eventHandler = listener;
                }
                AppLogger2.logInfo("", "initRtcEngine");
                this.rtcEngine = RtcEngine.create(BasicConfig.INSTANCE_Apple.getAppContextApple(), "", this.eventHandler);
            } catch (Exception e) {
                AppLogger2.logInfo("", "initRtcEngine error");
                this.token = null;
                this.joining = false;
                return;
            }
            this.rtcEngine.setChannelProfile(1);
            // Volume indications every 900 ms with smoothing factor 3 and voice activity reporting
            // off.
            this.rtcEngine.enableAudioVolumeIndication(900, 3, false);
            this.rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
            this.rtcEngine.setLogFile(BasicConfig.INSTANCE_Apple.getAppContextApple().getExternalFilesDir((String) null) + File.separator + "app_logs" + File.separator + "agora-rtc.log");
            this.rtcEngine.setLogFileSize(5242880L);
        }
        if (this.rtcEngine != null) {
            int streams;
            // Filtering applies only in room mode 2, where negative counts clamp to 0:
            // filterStreams -1 gives 0, 4 gives 4. Any other mode sends 0. The value is passed to
            // setParameters as a JSON object.
            if (roomMode == 2) {
                streams = Math.max(filterStreams, 0);
            } else {
                streams = 0;
            }
            AppLogger2.logInfo("", "setAudioFilterStreams streams=" + streams + " status=" + this.rtcEngine.setParameters("{\"che.audio.filter_streams\":" + streams + "}"));
            this.rtcEngine.setAudioProfile(audioProfile, 3);
            boolean enhanceVoice;
            // Noise suppression is on when the preference has never been written.
            if (SpUtils.getInstance("").prefs.getBoolean("room_enhance_voice_v2", true)) {
                enhanceVoice = true;
            } else {
                enhanceVoice = false;
            }
            int defaultVoice = SoundVoiceChangerEnum.ORIGINAL.getVoice();
            int voice = SpUtils.getInstance("").prefs.getInt("room_voice_changer", defaultVoice);
            RtcEngine volumeEngine = this.rtcEngine;
            if (volumeEngine != null) {
                // Recording signal volume is set to 200 on each join.
                volumeEngine.adjustRecordingSignalVolume(200);
            }
            // find the voice changer stored in preferences, falling back to the original voice
            SoundVoiceChangerEnum voiceChangerEnum = null;
            SoundVoiceChangerEnum[] values = SoundVoiceChangerEnum.values();
            int index = 0;
            int count = values.length;
            while (index < count) {
                SoundVoiceChangerEnum candidate = values[index];
                index++;
                if (candidate.getVoice() == voice) {
                    voiceChangerEnum = candidate;
                    break;
                }
            }
            if (voiceChangerEnum == null) {
                voiceChangerEnum = SoundVoiceChangerEnum.ORIGINAL;
            }
            int preset = voiceChangerEnum.getPreset();
            RtcEngine presetEngine = this.rtcEngine;
            if (presetEngine != null) {
                // Clears any audio effect preset with 0, then applies the conversion preset of the
                // chosen voice changer.
                presetEngine.setAudioEffectPreset(0);
                this.rtcEngine.setVoiceConversionPreset(preset);
            }
            RtcEngine noiseEngine = this.rtcEngine;
            if (noiseEngine != null) {
                noiseEngine.setAINSMode(enhanceVoice, 1);
            }
            int result = this.rtcEngine.joinChannel(rtcToken, String.valueOf(roomId), (String) null, (int) uid);
            AppLogger2.logInfo("", "joinChannel channelId=" + roomId + " uid=" + uid + " status code =" + result);
            // Non-negative results and -17 leave token and joining untouched; any other negative
            // code clears both.
            if (result >= 0 || result == -17) {
                return;
            }
            this.token = null;
            this.joining = false;
        } else {
            joinChannel(roomId, uid, audioProfile, roomMode, filterStreams, rtcToken);
        }
    }
}
