/*
 * Stores the chat room member list from a successful, non-empty response in the RoomChatState
 * singleton; errors are ignored.
 */
package unnamed;

import com.allevo.appframework.im.IMReportResult;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.util.List;

final class RoomChatMemberListCallback extends OkHttpManagerCherry.ResponseCallback<IMReportResult<List<IMChatRoomMemberSeed>>> {
    RoomChatMemberListCallback() {
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onError(Exception exc) {
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onResponse(IMReportResult<List<IMChatRoomMemberSeed>> result) {
        // A null result, a failure, null data or an empty list leave the stored member list as it
        // was.
        if (result != null && result.isSuccess() && result.getData() != null && !ListUtils.isEmpty((List) result.getData())) {
            RoomChatState.getInstance().memberList = (List) result.getData();
        }
    }
}
