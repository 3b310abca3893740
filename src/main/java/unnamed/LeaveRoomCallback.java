/*
 * Handles the leave-room reply: success passes onUserRoomOutGoji to BaseRepository.checkMember,
 * while server failures, null replies and exceptions produce no event, exceptions only being
 * logged.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class LeaveRoomCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public void onError(Exception e) {
        LemonLogger.logError("RoomCoreImplBanana", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange result) {
        if (result != null) {
            if (result.isSuccessOrange()) {
                BaseRepository.checkMember(RoomCoreClient.class, "onUserRoomOutGoji");
            }
        }
    }
}
