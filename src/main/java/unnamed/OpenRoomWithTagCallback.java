/*
 * Handles the reply to opening a room with a tag, using the same branches and event names as the
 * untagged open. Success dispatches onOpenRoomGoji, code 1500 goes to checkMember as
 * onAlreadyOpenedRoomGoji, and the other outcomes dispatch onOpenRoomFailGoji. Listeners therefore
 * cannot tell which open request produced an event.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;

final class OpenRoomWithTagCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo>> {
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
                // Returning here keeps code 1500 from also raising onOpenRoomFailGoji.
                if (result.getCode() == 1500) {
                    BaseRepository.checkMember(RoomCoreClient.class, "onAlreadyOpenedRoomGoji");
                    return;
                }

                // For 2103 the event gets two arguments, code then message; other failures pass
                // the message alone.
                if (result.getCode() == 2103) {
                    ServiceLocator.dispatch(RoomCoreClient.class, "onOpenRoomFailGoji", result.getCode(), result.getMessage());
                    return;
                }

                ServiceLocator.dispatch(RoomCoreClient.class, "onOpenRoomFailGoji", result.getMessage());
            }
        } else {
            // A null reply reports the localized loading-error string from the app resources.
            ServiceLocator.dispatch(RoomCoreClient.class, "onOpenRoomFailGoji", ApplicationApp.appContext.getString(R.string.jujube_loading_error_tips_mind));
        }
    }
}
