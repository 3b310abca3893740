/*
 * Handles the close-room reply. Success passes only the event name onCloseRoomInfoGoji, with no
 * payload, to BaseRepository.checkMember. A server failure or a transport exception dispatches
 * onCloseRoomInfoFailGoji with a message.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class CloseRoomCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public void onError(Exception e) {
        LemonLogger.logError("RoomCoreImplBanana", e.getMessage());
        ServiceLocator.dispatch(RoomCoreClient.class, "onCloseRoomInfoFailGoji", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange result) {
        // A null reply produces no event at all, neither success nor failure.
        if (result != null) {
            if (result.isSuccessOrange()) {
                BaseRepository.checkMember(RoomCoreClient.class, "onCloseRoomInfoGoji");
            } else {
                ServiceLocator.dispatch(RoomCoreClient.class, "onCloseRoomInfoFailGoji", result.getMessage());
            }
        }
    }
}
