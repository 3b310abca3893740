/*
 * Handles the reply listing all room tags: success dispatches onRoomGetTagGoji with the TabInfo
 * list.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.List;

final class RoomTagCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<TabInfo>>> {
    @Override
    public void onError(Exception e) {
        // Errors here are only dispatched as onRoomGetTagFailGoji, not logged.
        ServiceLocator.dispatch(RoomCoreClient.class, "onRoomGetTagFailGoji", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange<List<TabInfo>> result) {
        if (result != null) {
            if (result.isSuccessOrange()) {
                ServiceLocator.dispatch(RoomCoreClient.class, "onRoomGetTagGoji", result.getData());
            } else {
                // Failure passes getResolvedErrorOrange() instead of getMessage(); a null reply
                // sends nothing.
                ServiceLocator.dispatch(RoomCoreClient.class, "onRoomGetTagFailGoji", result.getResolvedErrorOrange());
            }
        }
    }
}
