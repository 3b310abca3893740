/*
 * Handles the room search reply. Success dispatches onSearchRoomGoji with the HomeRoomInfo list,
 * and a server failure dispatches onSearchRoomFailGoji with the message. Exceptions are logged and
 * then reported through the same failure event.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.List;

final class SearchRoomCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<HomeRoomInfo>>> {
    @Override
    public void onError(Exception e) {
        LemonLogger.logError("RoomCoreImplBanana", e.getMessage());
        ServiceLocator.dispatch(RoomCoreClient.class, "onSearchRoomFailGoji", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange<List<HomeRoomInfo>> result) {
        // A null reply is dropped silently, with no event for either outcome.
        if (result != null) {
            if (result.isSuccessOrange()) {
                ServiceLocator.dispatch(RoomCoreClient.class, "onSearchRoomGoji", result.getData());
            } else {
                ServiceLocator.dispatch(RoomCoreClient.class, "onSearchRoomFailGoji", result.getMessage());
            }
        }
    }
}
