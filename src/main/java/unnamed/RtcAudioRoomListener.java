/*
 * Receives Agora RTC engine callbacks and relays them three ways. Volume reports and join success
 * go as Handler messages to the AgoraRtcManager held in managerRef. Connection, quality, stats and
 * audio-mixing changes become numbered RoomEvent objects pushed into the RoomChatManager message
 * processor, and errors are posted to the default EventBus. Each override calls the superclass
 * first. A manager that has been collected is skipped, but managerRef itself must be assigned
 * before those callbacks arrive.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dorranix.live.core.manager.RoomEvent;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.lang.ref.WeakReference;

public final class RtcAudioRoomListener extends IRtcEngineEventHandler {
    public WeakReference<AgoraRtcManager> managerRef;

    @Override
    public final void onAudioVolumeIndication(AudioVolumeInfo[] arr, int i) {
        super.onAudioVolumeIndication(arr, i);
        AgoraRtcManager agoraRtcManager = this.managerRef.get();
        if (agoraRtcManager != null) {
            Handler handler = agoraRtcManager.handler;
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 1;
            // Message 1 carries the engine's volume array as its obj for the manager's handler.
            obtainMessage.obj = arr;
            handler.sendMessage(obtainMessage);
        }
    }

    @Override
    public final void onJoinChannelSuccess(String str, int i, int i2) {
        super.onJoinChannelSuccess(str, i, i2);
        AppLogger.log("RtcAudioRoomManagerListen",
                new StringBuilder("onJoinChannelSuccess channel=").append(str).append(" uid=").append(i).append(" elapsed=").append(i2)
                .toString());
        AgoraRtcManager agoraRtcManager = this.managerRef.get();
        if (agoraRtcManager != null) {
            // The channel argument is stored in the manager's token field, and joining is set only
            // when that argument is non-empty; message 0 is sent in both cases.
            if (!TextUtils.isEmpty(str)) {
                agoraRtcManager.token = str;
                agoraRtcManager.joining = true;
            }
            agoraRtcManager.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public final void onConnectionInterrupted() {
        super.onConnectionInterrupted();
        AppLogger.log("RtcAudioRoomManagerListen", "onConnectionInterrupted");
        RoomChatManager.getInstance().getMessageProcessor().onNext(new RoomEvent().setEvent_Lemon(39));
    }

    @Override
    public final void onConnectionLost() {
        super.onConnectionLost();
        AppLogger.log("RtcAudioRoomManagerListen", "onConnectionLost");
        // Loss sends the same event 39 as interruption, so these events alone do not tell the two
        // apart.
        RoomChatManager.getInstance().getMessageProcessor().onNext(new RoomEvent().setEvent_Lemon(39));
    }

    @Override
    public final void onError(int err) {
        super.onError(err);
        AppLogger.log("RtcAudioRoomManagerListen", "onError err=" + err);
        EventBus.getDefault().post(new RtcErrorEvent(err));
    }

    @Override
    public final void onLastmileQuality(int i) {
        super.onLastmileQuality(i);
        AppLogger.log("RtcAudioRoomManagerListen", "onLastmileQuality quality=" + i);
        // Only a quality above 5 emits event 38; for example 6 emits it and 5 does not.
        if (i > 5) {
            RoomChatManager.getInstance().getMessageProcessor().onNext(new RoomEvent().setEvent_Lemon(38));
        }
    }

    @Override
    public final void onRtcStats(RtcStats rtcStats) {
        super.onRtcStats(rtcStats);
        RoomEvent setEvent_Lemon = new RoomEvent().setEvent_Lemon(305);
        // Event 305 goes out on every stats report and carries lastmileDelay as the
        // client-to-engine delay.
        setEvent_Lemon.setClientToEngineDelay(rtcStats.lastmileDelay);
        RoomChatManager.getInstance().getMessageProcessor().onNext(setEvent_Lemon);
    }

    @Override
    public final void onAudioMixingStateChanged(int state, int reason) {
        super.onAudioMixingStateChanged(state, reason);
        // States 710, 711 and 713 are forwarded as events with the same number, and any other
        // state emits nothing here.
        if (state == 710) {
            int defaultValue = DebugLog.DEFAULT_VALUE;
            RoomChatManager.getInstance().getMessageProcessor().onNext(new RoomEvent().setEvent_Lemon(710));
        } else if (state == 711) {
            int defaultValue = DebugLog.DEFAULT_VALUE;
            RoomChatManager.getInstance().getMessageProcessor().onNext(new RoomEvent().setEvent_Lemon(711));
        } else if (state == 713) {
            int defaultValue = DebugLog.DEFAULT_VALUE;
            RoomChatManager.getInstance().getMessageProcessor().onNext(new RoomEvent().setEvent_Lemon(713));
        }
        // This check does not depend on state, so one callback can emit two events: state 711 with
        // reason 723 sends 711 and then 40.
        if (reason == 721 || reason == 723) {
            RoomChatManager.getInstance().getMessageProcessor().onNext(new RoomEvent().setEvent_Lemon(40));
        }
    }
}
