package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

/**
 * Sends room invitations to members who are in the room (the invite list, ClickDispatcher8 kind
 * 15). The invitation goes to /room/mic/v3/invite with the room, the mic position and the member;
 * the server delivers it to the member over the room's IM channel.
 */
public final class ImMessageSender {
    private static final ImMessageSender INSTANCE = new ImMessageSender();

    public static ImMessageSender getInstance() {
        return INSTANCE;
    }

    /** Invites uid to mic position in roomInfo; callback (may be null) gets the server's reply. */
    public void sendInviteMessage(RoomInfo roomInfo, String position, String uid, OkHttpManagerCherry.ResponseCallback callback) {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("targetUid", uid);
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("position", position);
        OkHttpManagerCherry.getInstance().doPostRequest(ApiConfig.BASE_URL.concat("/room/mic/v3/invite"), params,
                callback != null ? callback : new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>>() {
                    @Override
                    public void onResponse(ServiceResultOrange<Object> result) {
                        if (result != null && !result.isSuccessOrange()) {
                            ToastHelper.showText(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastHelper.showText(e.getMessage());
                    }
                });
    }
}
