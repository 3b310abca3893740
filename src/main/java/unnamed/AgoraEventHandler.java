/*
 * Relays Agora RTC engine callbacks to a RoomVoiceManager. Volume reports, channel join and remote
 * mute become messages on the host's mainHandler with what codes 1, 0 and 2, which moves their
 * data onto that handler's thread. Lost or interrupted connections, finished audio mixing and poor
 * last-mile quality instead call BaseRepository.checkMember on AVRoomCore with a string tag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.agora.rtc2.IRtcEngineEventHandler;

public final class AgoraEventHandler extends IRtcEngineEventHandler {
    public final RoomVoiceManager host;

    public AgoraEventHandler(RoomVoiceManager roomVoiceManager) {
        this.host = roomVoiceManager;
    }

    @Override
    public final void onAudioMixingFinished() {
        super.onAudioMixingFinished();
        BaseRepository.checkMember(AVRoomCore.class, "onAudioMixingFinishedLychee");
    }

    @Override
    public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr, int i) {
        super.onAudioVolumeIndication(audioVolumeInfoArr, i);
        Handler handler = this.host.mainHandler;
        Message message = handler.obtainMessage();
        message.what = 1;
        // The volume array itself is sent as the message object, not a copy.
        message.obj = audioVolumeInfoArr;
        handler.sendMessage(message);
    }

    @Override
    public final void onConnectionInterrupted() {
        super.onConnectionInterrupted();
        BaseRepository.checkMember(AVRoomCore.class, "onConnectionLostLychee");
    }

    @Override
    public final void onConnectionLost() {
        super.onConnectionLost();
        BaseRepository.checkMember(AVRoomCore.class, "onConnectionLostLychee");
    }

    @Override
    public final void onJoinChannelSuccess(String str, int i, int i2) {
        super.onJoinChannelSuccess(str, i, i2);
        System.currentTimeMillis();
        this.host.mainHandler.sendEmptyMessage(0);
    }

    @Override
    public final void onLastmileQuality(int i) {
        super.onLastmileQuality(i);
        // Only quality values of 3 or more are reported; lower values are ignored.
        if (i >= 3) {
            BaseRepository.checkMember(AVRoomCore.class, "onNetworkBadLychee");
        }
    }

    @Override
    public final void onUserMuteAudio(int i, boolean z) {
        Handler handler = this.host.mainHandler;
        super.onUserMuteAudio(i, z);
        // Only a mute is forwarded, with the uid boxed as an Integer; unmuting sends nothing.
        if (z) {
            Message message = handler.obtainMessage();
            message.what = 2;
            message.obj = Integer.valueOf(i);
            handler.sendMessage(message);
        }
    }
}
