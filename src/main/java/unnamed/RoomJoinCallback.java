/*
 * Turns a callback value into one call on PlaySongCallback with either a RoomInfo or an error
 * message, and always returns Unit. Kind 0 treats the value as a room-check service result. Any
 * other kind treats it as a Throwable and reports a network error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;

public final class RoomJoinCallback implements Function1 {
    public final int kind;
    public final PlaySongCallback callback;

    public RoomJoinCallback(PlaySongCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        PlaySongCallback callback = this.callback;
        switch (i) {
            case 0:
                ServiceResultOrange it = (ServiceResultOrange) obj;
                CheckRoomBean data = (CheckRoomBean) it.getData();
                // The result counts as usable only if it succeeded, has data, and has a positive
                // roomId and roomUid; for example, roomId 0 with roomUid 5 goes to the error
                // branch.
                if (!it.isSuccessOrange() || data == null || data.getRoomId() <= 0 || data.getRoomUid() <= 0) {
                    // fall back to a generic error text when the server gave no usable message
                    String msg = it.getMessage();
                    // The inner assignment turns an empty message into null, so a single null test
                    // catches both a missing and an empty message.
                    if (msg == null || (msg = StringUtils3.isEmpty(msg) ? null : msg) == null) {
                        AppApplication app = AppApplication.INSTANCE;
                        msg = ViewFinder.getContext().getString(R.string.hami_room_error_02);
                    }

                    callback.invoke(null, msg);
                } else {
                    // Only the room id, owner uid and password are copied from the check data into
                    // the RoomInfo.
                    RoomInfo roomInfo = new RoomInfo();
                    roomInfo.setRoomId(data.getRoomId());
                    roomInfo.setUid(data.getRoomUid());
                    roomInfo.roomPwd = data.getRoomPwd();
                    callback.invoke(roomInfo, null);
                }
                return unit;
            default:
                // The throwable is cast but not read, so every failure produces the same reload
                // message.
                Throwable it2 = (Throwable) obj;
                AppApplication app = AppApplication.INSTANCE;
                callback.invoke(null, ViewFinder.getContext().getString(R.string.kiwi_network_error_reload));
                return unit;
        }
    }
}
