package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

/**
 * The reply to entering a user room (RoomCore.joinRoom, /userroom/in). Only logs request errors;
 * no listener is told the join outcome.
 */
final class UserRoomInCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public void onError(Exception e) {
        LemonLogger.logError("RoomCoreImplBanana", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange result) {

    }
}
