/*
 * Stores a successful, non-empty chat room member list from an IM report response into the shared
 * RoomChatState, and ignores errors.
 */
package unnamed

import com.allevo.appframework.im.IMReportResult
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.bean.IMChatRoomMemberSeed

class ChatRoomMembersCallback : OkHttpManagerCherry.ResponseCallback<IMReportResult<List<IMChatRoomMemberSeed>>>() {
    override fun onError(e: Exception) {
    }

    override fun onResponse(result: IMReportResult<List<IMChatRoomMemberSeed>>) {
        // Failed, null or empty results leave the previous memberList in place.
        if (result.isSuccess && result.data != null && !ListUtils.isEmpty(result.data)) {
            RoomChatState.getInstance().memberList = result.data
        }
    }
}
