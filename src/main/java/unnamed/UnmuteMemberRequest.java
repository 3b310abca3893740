/*
 * Sends a POST that asks the server to lift a talk mute on one user in a room, using the current
 * user's id, the room's id and the target user id. The response goes to a TalkStatusCallback that
 * holds the target's UserInfoSeed and the UserInfoCardDialog.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;

import java.util.HashMap;

public final class UnmuteMemberRequest extends ReflectionInvoker {
    public final UserInfoCardDialog callback;
    public final RoomInfo roomInfo;
    public final String targetUserId;
    public final UserInfoSeed userInfo;

    public UnmuteMemberRequest(RoomInfo roomInfo, String targetUserId, UserInfoSeed userInfo, UserInfoCardDialog userInfoCardDialog) {
        this.roomInfo = roomInfo;
        this.targetUserId = targetUserId;
        this.userInfo = userInfo;
        this.callback = userInfoCardDialog;

    }

    @Override
    public final void requestUnmute() {
        UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
        long userId = userSession.getUserId();
        RoomChatManager inst = RoomChatManager.getInstance();
        // Both ids are sent as decimal strings, so user 42 in room 7 becomes uid "42" and roomId
        // "7".
        String uid = String.valueOf(userId);
        String roomId = String.valueOf(roomInfo.getRoomId());
        TalkStatusCallback talkStatusCallback = new TalkStatusCallback(userInfo, callback);
        inst.getClass();
        HashMap create = ParamMapFactory.create();
        create.put("uid", uid);
        create.put("roomId", roomId);
        create.put("target", targetUserId);

        // The path is appended to MiscUtils2.baseUrl as it stands at call time.
        String absoluteUrl = MiscUtils2.baseUrl.concat("/room/talk/mute/remove");
        OkHttpManagerCherry.getInstance().doPostRequest(absoluteUrl, create, talkStatusCallback);
    }
}
