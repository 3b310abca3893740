/*
 * Wraps an Agora RtcEngine for a voice room and posts room settings to the server. Either join
 * method creates the engine lazily and configures it once at creation; leaveChannel drops it, so
 * the next join builds a fresh one. Each engine call first checks for a null engine and returns -1
 * or does nothing when there is none. setAudienceRole, muteRemoteAudio and setLocalMicMuted update
 * their flag only when the engine returns 0, and the join methods reset these flags. Room-setting
 * requests are skipped when RoomChatState has no current room, and fetchUserInfo fills
 * currentUserInfo asynchronously.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.user.bean.UserInfoSeed;

import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;

import java.util.HashMap;

public class RoomVoiceManager extends BaseRepository implements SessionService {
    public static HashMap paramsCache;
    /**
     * Static, so it is shared by every instance; the join methods fill it from the uid, not from
     * the channel id.
     */
    public static String channelName;
    /**
     * While true, setClientRole asks the engine for the audience role whatever role is passed.
     */
    public boolean audienceRole;
    public RtcEngine rtcEngine = null;
    public final EngineEventHandler mainHandler = new EngineEventHandler(Looper.getMainLooper());
    /**
     * Follows the role requested in setClientRole, not the role the engine was given; leaveChannel
     * resets it to true.
     */
    public boolean isPublisher;
    public boolean remoteAudioMuted;
    public boolean localMicMuted;
    public UserInfoSeed currentUserInfo = null;

    /**
     * Stops any current mixing first so the new file replaces it. Returns the engine's result, or
     * -1 when there is no engine or startAudioMixing throws.
     */
    public final int startMixing(String filePath, boolean loopback, int cycle) {
        int ret = -1;
        if (this.rtcEngine != null) {
            rtcEngine.stopAudioMixing();
            try {
                ret = this.rtcEngine.startAudioMixing(filePath, loopback, cycle);
            } catch (Exception e) {
                ret = -1;
            }
        }
        return ret;
    }

    /**
     * Returns the engine's code, or -1 when no engine exists; resumeMixing and stopMixing follow
     * the same rule.
     */
    public final int pauseMixing() {
        int ret = -1;
        if (this.rtcEngine != null)
            ret = this.rtcEngine.pauseAudioMixing();
        return ret;
    }

    public final int resumeMixing() {
        int ret = -1;
        if (this.rtcEngine != null)
            ret = this.rtcEngine.resumeAudioMixing();
        return ret;
    }

    public final int stopMixing() {
        int ret = -1;
        if (this.rtcEngine != null) ret = this.rtcEngine.stopAudioMixing();
        return ret;
    }

    public final void setMixingVolume(int volume) {
        if (this.rtcEngine != null) this.rtcEngine.adjustAudioMixingVolume(volume);
    }

    public final void setRecordingVolume(int volume) {
        if (this.rtcEngine != null) this.rtcEngine.adjustRecordingSignalVolume(volume);
    }

    public final boolean isPublisher() {
        return isPublisher;
    }

    /**
     * Example: with audienceRole true and role CLIENT_ROLE_BROADCASTER, the engine is set to
     * audience yet isPublisher becomes true. The flag is taken from the argument, not from the
     * engine's return code.
     */
    public final void setClientRole(int role) {
        if (this.rtcEngine == null) return;
        if (this.audienceRole) {
            this.rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        } else {
            this.rtcEngine.setClientRole(role);
        }
        if (role == Constants.CLIENT_ROLE_BROADCASTER) {
            isPublisher = true;
        } else {
            isPublisher = false;
        }
    }

    /**
     * A failed call leaves audienceRole unchanged, so the flag mirrors the last role the engine
     * accepted through this method.
     */
    public final void setAudienceRole(final boolean aud) {
        if (rtcEngine == null) return;
        int ret;
        if (aud) {
            ret = rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        } else {
            ret = rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
        if (ret == 0) {
            this.audienceRole = aud;
        }
    }

    public final boolean isAudienceRole() {
        return audienceRole;
    }

    public final boolean isRemoteAudioMuted() {
        return remoteAudioMuted;
    }

    public final void muteRemoteAudio(final boolean muted) {
        if (rtcEngine == null) return;
        int ret = rtcEngine.muteAllRemoteAudioStreams(muted);
        if (ret == 0) {
            remoteAudioMuted = muted;
        }
    }

    public final boolean isLocalMicMuted() {
        return localMicMuted;
    }

    /**
     * Muting sets the recording signal volume to 0 and unmuting sets it to 100, which replaces any
     * volume set earlier with setRecordingVolume.
     */
    public final void setLocalMicMuted(final boolean muted) {
        if (rtcEngine == null) return;
        int ret;
        if (muted) {
            ret = rtcEngine.adjustRecordingSignalVolume(0);
        } else {
            ret = rtcEngine.adjustRecordingSignalVolume(100);
        }
        if (ret == 0) {
            localMicMuted = muted;
        }
    }

    /**
     * The flags are reset before the engine exists. If creation throws, the error is reported
     * through ComponentDispatcher and no join happens, but the flags stay reset.
     */
    public final void joinChannel(String channelId, int uid) {
        channelName = MiscUtils.concatIntString(uid, "");
        this.audienceRole = false;
        this.remoteAudioMuted = false;
        this.localMicMuted = false;

        if (rtcEngine == null) {
            try {
                rtcEngine = RtcEngine.create(BasicConfig.INSTANCE_Apple.getAppContextApple(),
                        "YOUR_AGORA_APP_ID_1", new AgoraEventHandler(this));
            } catch (Exception e) {
                ComponentDispatcher.throwWithValue(Log.getStackTraceString(e), "NEED TO check rtc sdk init fatal error\n");
                return;
            }
            // Profile, volume indication and speaker routing are applied only when the engine is
            // created here; an engine kept from an earlier join keeps its settings.
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            rtcEngine.setAudioProfile(4
                    , 3);
            rtcEngine.enableAudioVolumeIndication(600, 3, false);
            rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        }

        System.currentTimeMillis();
        // Joins with a null token and null optional info, using the caller's channel id and uid.
        rtcEngine.joinChannel(null, channelId, null, uid);
    }

    /**
     * Same flow as joinChannel, but it uses a different app ID string and 5 instead of 4 as the
     * first audio profile argument; both only matter when this call creates the engine.
     * audienceRole is only stored here, not sent to the engine, and takes effect in later
     * setClientRole calls.
     */
    public final void joinChannelWithProfile(String channelId, int uid, boolean audienceRole) {
        channelName = MiscUtils.concatIntString(uid, "");

        this.audienceRole = audienceRole;
        this.remoteAudioMuted = false;
        this.localMicMuted = false;

        if (rtcEngine == null) {
            try {
                rtcEngine = RtcEngine.create(BasicConfig.INSTANCE_Apple.getAppContextApple(),
                        "YOUR_AGORA_APP_ID_2", new AgoraEventHandler(this));
            } catch (Exception e) {
                ComponentDispatcher.throwWithValue(Log.getStackTraceString(e), "NEED TO check rtc sdk init fatal error\n");
                return;
            }
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            rtcEngine.setAudioProfile(5
                    , 3);
            rtcEngine.enableAudioVolumeIndication(600, 3, false);
            rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        }

        System.currentTimeMillis();
        rtcEngine.joinChannel(null, channelId, null, uid);
    }

    /**
     * Mixing is stopped before leaving, and nulling the engine makes the next join create and
     * configure a new one. localMicMuted is left as is until a join clears it.
     */
    public final void leaveChannel() {
        if (rtcEngine != null) {
            stopMixing();
            rtcEngine.leaveChannel();
            rtcEngine = null;
        }

        isPublisher = true;
        audienceRole = false;
        remoteAudioMuted = false;
    }

    /**
     * Room owners post to updatePublicChatSwitch and everyone else to updateByAdmin. Both go under
     * tokenPrefix with the same uid, roomId and switch parameters; with no current room nothing is
     * sent.
     */
    @Override
    public final void updatePublicChatSwitch(boolean isRoomOwner, int value, String publicChatTime, long userId) {
        if (RoomChatState.getInstance().currentRoom == null)
            return;

        HashMap map = ParamMapFactory.create();
        map.put("uid", "" + userId);
        map.put("roomId", "" + RoomChatState.getInstance().currentRoom.getRoomId());
        map.put("publicChatSwitch", String.valueOf(value));

        String url;

        if (isRoomOwner) {
            url = ApiConfig.tokenPrefix.concat("/room/updatePublicChatSwitch");
            OkHttpManagerCherry.getInstance().doPostRequest(url, map, new UpdatePublicChatSwitchCallback());
        } else {
            url = ApiConfig.tokenPrefix.concat("/room/updateByAdmin");
            OkHttpManagerCherry.getInstance().doPostRequest(url, map, new UpdatePublicChatSwitchCallback());
        }

    }

    /**
     * Posts the room's uid, its id and the new value to a baseUrl endpoint, and sends nothing when
     * there is no current room. updateApplyMicType works the same way.
     */
    @Override
    public final void updateShowMicCharm(int showMicCharm) {
        if (RoomChatState.getInstance().currentRoom == null)
            return;

        HashMap map = ParamMapFactory.create();

        map.put("roomUid", "" + RoomChatState.getInstance().currentRoom.getUid());
        map.put("roomId", "" + RoomChatState.getInstance().currentRoom.getRoomId());
        map.put("showMicCharm", "" + showMicCharm);
        OkHttpManagerCherry.getInstance().doPostRequest(ApiConfig.baseUrl.concat("/room/updateShowMicCharm"), map, new UpdateShowMicCharmCallback());
    }

    @Override
    public final void updateApplyMicType(int applyMicType) {
        if (RoomChatState.getInstance().currentRoom == null)
            return;

        HashMap map = ParamMapFactory.create();

        map.put("roomUid", "" + RoomChatState.getInstance().currentRoom.getUid());
        map.put("roomId", "" + RoomChatState.getInstance().currentRoom.getRoomId());
        map.put("applyMicType", "" + applyMicType);
        OkHttpManagerCherry.getInstance().doPostRequest(ApiConfig.baseUrl.concat("/room/updateApplyMicType"), map, new UpdateApplyMicTypeCallback());
    }

    public final UserInfoSeed getCurrentUserInfo() {
        return currentUserInfo;
    }

    public final void clearCurrentUserInfo() {
        currentUserInfo = null;
    }

    /**
     * Asynchronous: only a successful response replaces currentUserInfo, and errors are ignored.
     * Until a reply arrives, getCurrentUserInfo returns the previous value, or null after
     * clearCurrentUserInfo.
     */
    public final void fetchUserInfo(String uid) {
        HashMap map = ParamMapFactory.create();
        map.put("queryUid", uid);

        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.tokenPrefix.concat("/user/v3/get"), map, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>>() {
            @Override
            public final void onError(Exception e) {

            }

            @Override
            public final void onResponse(ServiceResultOrange<UserInfoSeed> response) {
                ServiceResultOrange<UserInfoSeed> apiResult = (ServiceResultOrange<UserInfoSeed>) response;

                if (apiResult.isSuccessOrange()) {
                    UserInfoSeed data = apiResult.getData();
                    currentUserInfo = data;
                }
            }
        });
    }
}
