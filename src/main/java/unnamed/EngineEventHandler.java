/*
 * Handler, running on the looper given to it, that turns three message codes into events for
 * AVRoomCore sent through ServiceLocator. Code 0 sends a join event with no arguments. Code 1
 * rebuilds the shared static RoomVoiceManager.paramsCache from the message's volume array and
 * sends that map. Code 2 sends the uid carried in the message as a mute event.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.HashMap;

public final class EngineEventHandler extends Handler {
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 0) {
            ServiceLocator.dispatchEvent((Class)AVRoomCore.class, "onJoinAVRoomLychee", new Object[0]);
        } else if (message.what == 1) {
            IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos = (IRtcEngineEventHandler.AudioVolumeInfo[])message.obj;
            // The map is created once and cleared on every volume message, so listeners get the
            // same map instance, and each new volume message overwrites it.
            if (RoomVoiceManager.paramsCache == null) {
                RoomVoiceManager.paramsCache = new HashMap<String, Integer>();
            }
            RoomVoiceManager.paramsCache.clear();
            // A null array still clears the map and sends it empty.
            if (audioVolumeInfos != null) {
                for (int i = 0; i < audioVolumeInfos.length; ++i) {
                    String clientID = CommonUtils2.appendIntString(new StringBuilder(), audioVolumeInfos[i].uid, "");
                    // uid 0 stands for the local user
                    if (clientID.equals("0")) {
                        clientID = RoomVoiceManager.channelName;
                    }
                    RoomVoiceManager.paramsCache.put(clientID, audioVolumeInfos[i].volume);
                }
            }
            ServiceLocator.dispatchEvent((Class)AVRoomCore.class, "onSpeekLychee", RoomVoiceManager.paramsCache);
        } else if (message.what == 2) {
            // message.obj is cast to int through unboxing, so a code-2 message must carry an
            // Integer.
            int uid = (int)message.obj;
            ServiceLocator.dispatchEvent((Class)AVRoomCore.class, "onUserMuteAudioLychee", uid);
        }
    }

    public EngineEventHandler(Looper mainLooper) {
        super(mainLooper);
    }
}
