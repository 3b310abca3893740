/*
 * Handles the reply to the room consume query. Success dispatches onGetRoomConsumeListGoji with
 * the list of RoomConsumeInfoSeed entries. A server failure or an exception dispatches
 * onGetRoomConsumeListFailGoji with a message, and exceptions are also logged.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed;

import java.util.List;

final class RoomConsumeListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<RoomConsumeInfoSeed>>> {
    @Override
    public void onError(Exception e) {
        LemonLogger.logError("RoomCoreImplBanana", e.getMessage());
        ServiceLocator.dispatch(RoomCoreClient.class, "onGetRoomConsumeListFailGoji", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange<List<RoomConsumeInfoSeed>> result) {
        // A null reply is dropped without any event, so a listener waiting for either outcome
        // hears nothing.
        if (result != null) {
            if (result.isSuccessOrange()) {
                ServiceLocator.dispatch(RoomCoreClient.class, "onGetRoomConsumeListGoji", result.getData());
            } else {
                ServiceLocator.dispatch(RoomCoreClient.class, "onGetRoomConsumeListFailGoji", result.getMessage());
            }
        }
    }
}
