/*
 * Handles the reply to the owner's room update. Success dispatches onUpdateRoomInfoGoji with the
 * RoomInfo, and a failure or exception dispatches onUpdateRoomInfoFailGoji. These are the same
 * events the admin update raises.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class UpdateRoomCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo>> {
    @Override
    public void onError(Exception e) {
        LemonLogger.logError("RoomCoreImplBanana", e.getMessage());
        ServiceLocator.dispatch(RoomCoreClient.class, "onUpdateRoomInfoFailGoji", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange<RoomInfo> result) {
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(RoomCoreClient.class, "onUpdateRoomInfoGoji", result.getData());
        } else {
            ServiceLocator.dispatch(RoomCoreClient.class, "onUpdateRoomInfoFailGoji", result.getMessage());
        }
    }
}
