/*
 * Handles the single result of a request whose data is a RoomInfo, for a GuildAgencyV2Fragment. A
 * successful ServiceResultOrange with a positive uid opens that room through JumpRouter, unless
 * the uid matches the room in RoomChatState, in which case it shows hami_user_info_more_10
 * instead. A failed result, null data, a uid of zero or below, or an error all show
 * hami_user_info_more_11, and the subscription handle is ignored.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;

public final class SubscriberCallback implements SingleListener {
    public final GuildAgencyV2Fragment fragment;

    public SubscriberCallback(GuildAgencyV2Fragment guildAgencyFragment2) {
        this.fragment = guildAgencyFragment2;
    }

    /**
     * Errors show the same message as a failed lookup.
     */
    @Override
    public final void onError(Throwable th) {
        ToastHelper.show(R.string.hami_user_info_more_11);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast assumes every success value is a ServiceResultOrange.
        ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
        if (serviceResult.isSuccessOrange()) {
            if (serviceResult.getData() != null) {
                RoomInfo data = (RoomInfo) serviceResult.getData();
                if (data == null) {
                    return;
                }
                RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                if (data.getUid() > 0) {
                    // A null current room counts as a different room, so the jump goes ahead.
                    if (currentRoom != null && currentRoom.getUid() == data.getUid()) {
                        ToastHelper.show(R.string.hami_user_info_more_10);
                    } else {
                        this.fragment.getChildFragmentManager();
                        JumpRouter.openRoomByUid(this.fragment.requireContext(), data.getUid());
                    }
                } else {
                    ToastHelper.show(R.string.hami_user_info_more_11);
                }
            } else {
                ToastHelper.show(R.string.hami_user_info_more_11);
            }
        } else {
            ToastHelper.show(R.string.hami_user_info_more_11);
        }
    }
}
