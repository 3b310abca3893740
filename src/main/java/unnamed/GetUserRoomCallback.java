/*
 * Handles the reply to fetching a user's room. Success dispatches onGetUserRoomGoji with the
 * RoomInfo, and a server failure dispatches onGetUserRoomFailGoji with the message. Exceptions are
 * logged and then reported through the same failure event.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class GetUserRoomCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo>> {
    @Override
    public void onError(Exception e) {
        LemonLogger.logError("RoomCoreImplBanana", e.getMessage());
        ServiceLocator.dispatch(RoomCoreClient.class, "onGetUserRoomFailGoji", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange<RoomInfo> result) {
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(RoomCoreClient.class, "onGetUserRoomGoji", result.getData());
        } else {
            ServiceLocator.dispatch(RoomCoreClient.class, "onGetUserRoomFailGoji", result.getMessage());
        }
    }
}
