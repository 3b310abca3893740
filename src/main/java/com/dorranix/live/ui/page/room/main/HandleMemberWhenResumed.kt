/*
 * Replays a member's join into the room page once the page's view lifecycle is resumed and the
 * activity still has the same generation and pending room. The member is stamped with the current
 * time and added to RoomChatState's pending list unless its account is already there. The member
 * and that list are then wrapped in a RoomEvent for handleRoomMemberEvent.
 */
package com.dorranix.live.ui.page.room.main

import androidx.lifecycle.withResumed
import com.dorranix.live.core.bean.ChatRoomMessageSeed
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.core.manager.RoomEvent
import unnamed.RoomChatState

internal suspend fun RoomFragmentLemon.handleMemberWhenResumed(
    generation: Long,
    roomActivity: RoomMainActivityApple,
    roomId: String,
    member: IMChatRoomMemberSeed
) {
    // withResumed waits until the view lifecycle reaches RESUMED, so the generation and
    // pending-room check reflects that moment, and a room switched meanwhile turns the join into a
    // no-op.
    viewLifecycleOwner.lifecycle.withResumed {
        if (generation == roomActivity.generation && roomActivity.isPendingRoom(roomId)) {
            val roomEvent = RoomEvent()
            // The fresh timestamp lets the event pass handleRoomMemberEvent's check against the
            // last stored timestamp.
            member.timestamp = System.currentTimeMillis()

            val sessionMsg = ChatRoomMessageSeed()
            sessionMsg.imChatRoomMember = member
            var chatRoomMembers: MutableList<IMChatRoomMemberSeed>? = RoomChatState.getInstance().pendingList as MutableList<IMChatRoomMemberSeed>?

            if (chatRoomMembers == null) {
                // A list made here is not stored directly; handleRoomMemberEvent writes
                // member_list back as the pending list.
                chatRoomMembers = ArrayList()
                chatRoomMembers.add(member)
            } else if (chatRoomMembers.isNotEmpty()) {
                // Add the member only if no entry with the same account is already listed
                val it: Iterator<IMChatRoomMemberSeed> = chatRoomMembers.iterator()
                var found = false

                while (it.hasNext()) {
                    if (it.next().account == member.account) {
                        found = true
                        break
                    }
                }

                if (!found) {
                    chatRoomMembers.add(member)
                }
            } else {
                chatRoomMembers.add(member)
            }

            sessionMsg.member_list = chatRoomMembers
            roomEvent.chatRoomMessage = sessionMsg
            roomEvent.accountLemon = member.account.toString()
            handleRoomMemberEvent(roomEvent)
        }
    }
}
