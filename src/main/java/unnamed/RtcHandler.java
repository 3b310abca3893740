package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The voice manager's main-thread handler (AgoraRtcManager.handler), fed by RtcAudioRoomListener.
 * Message 0, the channel was joined: the client role follows whether this user holds a seat.
 * Message 1, speaker volumes: the seats of the users heard now go out as room event 13.
 */
public final class RtcHandler extends Handler {
    public WeakReference<AgoraRtcManager> managerRef;

    public RtcHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        AgoraRtcManager manager = managerRef != null ? managerRef.get() : null;
        if (manager == null) {
            return;
        }
        RoomChatState roomState = RoomChatState.getInstance();
        if (message.what == 0) {
            boolean seated = roomState.findSeatByUid(manager.uid) != Integer.MIN_VALUE;
            manager.updateClientRole(seated ? 1 : 2);
        } else if (message.what == 1 && message.obj != null) {
            List<Integer> positions = new ArrayList<>();
            for (IRtcEngineEventHandler.AudioVolumeInfo info : (IRtcEngineEventHandler.AudioVolumeInfo[]) message.obj) {
                if (info == null || info.volume <= 0) {
                    continue;
                }
                // uid 0 is the local user.
                int seat = roomState.findSeatByUid(info.uid == 0 ? manager.uid : (info.uid & 0xffffffffL));
                if (seat != Integer.MIN_VALUE) {
                    positions.add(seat);
                }
            }
            RoomChatManager chatManager = RoomChatManager.getInstance();
            chatManager.getMessageProcessor().onNext(chatManager.newRoomEvent().setEvent_Lemon(13).setMicPositionListLemon(positions));
        }
    }
}
