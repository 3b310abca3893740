/*
 * Stores a chat-room member list in the shared RoomChatState singleton. It does so only when the
 * response is non-null, reports success and carries a list; errors are ignored.
 */
package unnamed;

import com.allevo.appframework.im.IMReportResult;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.util.List;

final class MemberListCallback extends OkHttpManagerCherry.ResponseCallback<IMReportResult<List<IMChatRoomMemberSeed>>> {

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final void onResponse(IMReportResult<List<IMChatRoomMemberSeed>> response) {
        IMReportResult et = (IMReportResult) response;
        if (et == null || !et.isSuccess()) {
            return;
        }
        // If ListUtils reports the list as empty, the stored member list is left unchanged rather
        // than cleared.
        if (!ListUtils.isEmpty((List) et.getData())) {
            RoomChatState.getInstance().memberList = (List) et.getData();
        }
        return;
    }
}
