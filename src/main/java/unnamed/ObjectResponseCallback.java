package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Objects;

/**
 * onResponse reports room state with both arguments null, and errors are ignored.
 */
final class ObjectResponseCallback extends OkHttpManagerCherry.ResponseCallback<Objects> {

    @Override
    public final void onResponse(Objects combinedGiftSeed) {
        RoomChatManager.reportRoomState(null, null);
    }

    @Override
    public final void onError(Exception e) {
    }
}
