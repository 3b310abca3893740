/*
 * Runnable that copies a batch of room data into a RoomChatState when run. It first updates the
 * room queue from the owner, the admin and the online-user list. It then sets the room state,
 * charm map, current and pending room, online event and daily top-three rank. All inputs are
 * captured as references at construction, and run reads only those.
 */
package unnamed;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.bean.RoomCharmInfoSeed;
import com.dorranix.live.library.room.avroom.event.RoomOnlineUserEvent;
import com.dorranix.live.ui.page.rc_room.bean.RoomDetailSeed;
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed;
import com.dorranix.live.ui.page.room.main.RoomBaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RoomStateUpdateTask implements Runnable {

    public final RoomChatState viewModel;
    public final IMChatRoomMemberSeed ownerMember;
    public final RoomDetailSeed roomDetail;
    public final RoomInfo userInfo;
    public final RoomInBeanSeed roomInfo;
    public final RoomOnlineUserEvent onlineEvent;
    public final List onlineUsers;
    public final IMChatRoomMemberSeed adminMember;
    public final boolean clearBeforeUpdate;

    /**
     * Parameter order differs from the fields: the owner member comes before the admin member, and
     * the flag z becomes clearBeforeUpdate.
     */
    public RoomStateUpdateTask(boolean z, RoomChatState roomChatState, RoomBaseFragment roomBaseFragment, IMChatRoomMemberSeed iMChatRoomMemberSeed, IMChatRoomMemberSeed iMChatRoomMemberSeed2, ArrayList arrayList, RoomInBeanSeed roomInBeanSeed, RoomDetailSeed roomDetailSeed, RoomInfo roomInfo, RoomOnlineUserEvent roomOnlineUserEvent) {
        this.clearBeforeUpdate = z;
        this.viewModel = roomChatState;
        this.ownerMember = iMChatRoomMemberSeed;
        this.adminMember = iMChatRoomMemberSeed2;
        this.onlineUsers = arrayList;
        this.roomInfo = roomInBeanSeed;
        this.roomDetail = roomDetailSeed;
        this.userInfo = roomInfo;
        this.onlineEvent = roomOnlineUserEvent;
    }

    @Override
    public void run() {
        boolean z = this.clearBeforeUpdate;
        RoomChatState roomChatState = this.viewModel;
        IMChatRoomMemberSeed iMChatRoomMemberSeed = this.ownerMember;
        IMChatRoomMemberSeed iMChatRoomMemberSeed2 = this.adminMember;
        List list = this.onlineUsers;
        RoomInBeanSeed roomInBeanSeed = this.roomInfo;
        RoomDetailSeed roomDetailSeed = this.roomDetail;
        RoomInfo roomInfo = this.userInfo;
        RoomOnlineUserEvent roomOnlineUserEvent = this.onlineEvent;
        
        // micSeats is cleared only when clearBeforeUpdate is false; when it is true, the existing
        // seats are kept.
        if (!z) {
            roomChatState.micSeats.clear();
        }
        
        // The queue update runs before any state field is written, using the owner and admin
        // members with the online list.
        RoomBaseFragment.updateRoomQueue(iMChatRoomMemberSeed, iMChatRoomMemberSeed2, list);
        roomChatState.roomState = roomInBeanSeed.getCommonGiftFirst();
        Map<String, RoomCharmInfoSeed> latestCharm = roomDetailSeed.getLatestCharm();
        // The charm map is always emptied first, so a null or empty latestCharm leaves it empty
        // rather than keeping old entries.
        roomChatState.charmInfoMap.clear();
        if (latestCharm != null && !latestCharm.isEmpty()) {
            roomChatState.charmInfoMap.putAll(latestCharm);
        }
        roomChatState.currentRoom = roomInfo;
        // currentRoom and pendingRoom end up referring to the same RoomInfo object.
        roomChatState.pendingRoom = roomInfo;
        roomChatState.onlineUserEvent = roomOnlineUserEvent;
        roomChatState.dailyRankBean = roomInBeanSeed.getDailyReceiveTop3();
    }
}
