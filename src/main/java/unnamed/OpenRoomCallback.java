/*
 * Handles the reply to opening a room. Success dispatches onOpenRoomGoji with the returned
 * RoomInfo, and every failure path dispatches onOpenRoomFailGoji with a message. Code 1500 is the
 * exception: it passes onAlreadyOpenedRoomGoji to BaseRepository.checkMember instead. Exceptions
 * are logged before being reported.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;

final class OpenRoomCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo>> {
    @Override
    public void onError(Exception e) {
        LemonLogger.logError("RoomCoreImplBanana", e.getMessage());
        ServiceLocator.dispatch(RoomCoreClient.class, "onOpenRoomFailGoji", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange<RoomInfo> result) {
        if (result != null) {
            if (result.isSuccessOrange()) {
                ServiceLocator.dispatch(RoomCoreClient.class, "onOpenRoomGoji", result.getData());
            } else {
                // Code 1500 returns here, so no failure event is sent for it.
                if (result.getCode() == 1500) {
                    BaseRepository.checkMember(RoomCoreClient.class, "onAlreadyOpenedRoomGoji");
                    return;
                }

                // Code 2103 is the only failure whose event carries the numeric code ahead of the
                // message.
                if (result.getCode() == 2103) {
                    ServiceLocator.dispatch(RoomCoreClient.class, "onOpenRoomFailGoji", result.getCode(), result.getMessage());
                    return;
                }

                ServiceLocator.dispatch(RoomCoreClient.class, "onOpenRoomFailGoji", result.getMessage());
            }
        } else {
            // A null reply falls back to the localized jujube_loading_error_tips_mind string as
            // the failure message.
            ServiceLocator.dispatch(RoomCoreClient.class, "onOpenRoomFailGoji", ApplicationApp.appContext.getString(R.string.jujube_loading_error_tips_mind));
        }
    }
}
