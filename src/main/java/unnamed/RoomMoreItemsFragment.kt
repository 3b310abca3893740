/*
 * Fills a RecyclerView with the room's "more" options, choosing which options appear from the
 * current user's role in the open room. onCreateView inflates the layout and keeps it in binding.
 * onViewCreated creates the adapter and the ViewModel, reads the user id from ServiceLocator,
 * ranks the user as owner (0), member (1) or neither (-1) using RoomChatState, writes the matching
 * item list into pageState.items and submits that value to the adapter. Owners get a fixed list,
 * members get entries gated by the room's manager-permission flags, and anyone else gets an empty
 * list. binding is cleared again in onDestroy.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorranix.live.R
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed
import com.dorranix.live.library.ApplicationApp

class RoomMoreItemsFragment : BaseFragment() {

    /**
     * Role code set in onViewCreated; it stays -1 when the user is neither owner nor member of the
     * current room.
     */
    var roomRoleType = -1
    @JvmField var adapter: RoomMoreAdapter? = null
    /**
     * Holds the inflated RecyclerView from onCreateView until onDestroy sets it to null.
     */
    var binding: ServiceHolder? = null
    var roomMoreViewModel: PlayerComponents? = null
    @JvmField var sharedViewModel: CallbackAdapter? = null

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is cast directly to RecyclerView, so the layout's root element must be
        // a RecyclerView or the cast throws.
        val view = inflater.inflate(R.layout.fragment_basic_tools_orange, container, false)
        if (view != null) {
            val recyclerView = view as RecyclerView
            binding = ServiceHolder(recyclerView, recyclerView)
            return recyclerView
        }
        throw NullPointerException("rootView")
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getInt("roomIfLock",0)
        // A new adapter is created on each view creation and attached to the bound RecyclerView
        // before any list is submitted.
        adapter = RoomMoreAdapter(requireContext())
        (binding?.target as RecyclerView?)?.adapter = adapter
        adapter?.itemDiffer = ClickDispatcher9(this, 25)
        // The ViewModel is scoped to this fragment, not to the activity.
        roomMoreViewModel = ViewModelProvider(this).get(PlayerComponents::class.java)

        // The non-null cast requires a UserSession to be registered with ServiceLocator before
        // this fragment's view is created.
        val tRoomUserId : String = (ServiceLocator.getService<UserSession?>(
            UserSession::class.java) as UserSession).getUserId().toString()
        // 0: room owner, 1: room member, -1: neither
        when {
            // The owner check runs first, so an id that is both owner and member is ranked 0.
            RoomChatState.getInstance().isRoomOwnerAccount(tRoomUserId) -> {
                roomRoleType = 0
            }
            RoomChatState.getInstance().containsMemberAccount(tRoomUserId) -> {
                roomRoleType = 1
            }
        }
        // Seat presence is read regardless of role and only counts when combined with a known
        // role.
        val inSeat = RoomChatState.getInstance().containsSeatAccount(tRoomUserId)
        val room = RoomChatState.getInstance().currentRoom
        // Nothing is built when no room is current, and nothing is written when the ViewModel has
        // no pageState.
        room?.let {
            roomMoreViewModel?.pageState?.let { state ->
                var hasPwd  = room?.roomPwd;
                val role = roomRoleType
                val hasPwdRequires = !TextUtils.isEmpty(hasPwd)
                // The music item needs both a known role and a seat, so a member who is not seated
                // gets no music item.
                val seatMic = roomRoleType != -1 && inSeat
                when (role) {
                    0 -> {
                        val voiceItem = RoomMoreItemBeanRspSeed(
                            ApplicationApp.appContext.getString(R.string.banana_room_music_voice_music),
                            "music_mu"
                        )
                        val closeMsgItem = RoomMoreItemBeanRspSeed(
                            ApplicationApp.appContext.getString(R.string.lemon_clear),
                            "clear_msg_ms"
                        )
                        val currentRoom = RoomChatState.getInstance().currentRoom
                        if (currentRoom != null) {
                            // Two-state items take a first text and key, a second text and key,
                            // and a flag; here the flag is true whenever the public chat switch is
                            // non-zero.
                            val lockChatItemBean = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.durian_lock_chat),
                                "chat",
                                ApplicationApp.appContext.getString(R.string.durian_open_chat),
                                "unchat",
                                currentRoom.getPublicChatSwitch() != 0
                            )

                            // Flag is true only when the apply-mic type is exactly 2.
                            val waitMicItemBean = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.durian_free_mic),
                                "free_mic",
                                ApplicationApp.appContext.getString(R.string.durian_queue_mic),
                                "line_up",
                                currentRoom.getApplyMicType() == 2
                            )

                            // Flag reflects whether the room password is non-empty, as computed
                            // from room.roomPwd above.
                            val lockItemBean = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.mulberry_room_item_lock),
                                "locked_lo",
                                ApplicationApp.appContext.getString(R.string.mulberry_room_item_unlock),
                                "unlock_un",
                                hasPwdRequires
                            )
                            var mulberryRoomItemBean = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.mulberry_room_item_edit),
                                "edit_ed"
                            )

                            val bgThemeItemBean = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.tomato_room_bg_theme),
                                "theme"
                            )

                            // 房间装饰
                            RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.durian_room_decorations),
                                "decorations"
                            )
                            var medianTitle = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.peach_microphones),
                                "mic_settings"
                            )
                            val blackListItem = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.longan_black_list),
                                "black_list"
                            )
                            val kickListItem = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.longan_kick_list),
                                "kick_list"
                            )
                            val muteListItem = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.longan_mute_list),
                                "mute_list"
                            )
                            // Both states use the same label text and differ only in key (charm or
                            // uncharm); the flag is true unless show-mic-charm equals 1.
                            val charmItem = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.pomegranate_charm),
                                "charm",
                                ApplicationApp.appContext.getString(R.string.pomegranate_charm),
                                "uncharm",
                                currentRoom.getShowMicCharm() != 1
                            )
                            // Insertion order is the owner's display order: optional music, then
                            // clear, chat, mic mode, lock, charm, theme, mic settings, the black,
                            // kick and mute lists, and edit last.
                            var dataList = ArrayList<RoomMoreItemBeanRspSeed>();
                            if(seatMic){
                                dataList.add(voiceItem);
                            }
                            dataList.add(closeMsgItem);
                            dataList.add(lockChatItemBean);
                            dataList.add(waitMicItemBean);
                            dataList.add(lockItemBean);
                            dataList.add(charmItem);
                            dataList.add(bgThemeItemBean)
                            dataList.add(medianTitle)
                            dataList.add(blackListItem)
                            dataList.add(kickListItem)
                            dataList.add(muteListItem)
                            dataList.add(mulberryRoomItemBean)
                            // The adapter reads this same value back after the when block, so the
                            // assignment has to come before submitList.
                            state.items.value = dataList
                        }
                    }
                    1 -> {
                        val room = RoomChatState.getInstance().currentRoom
                        if (room != null) {
                            val voiceItem = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.banana_room_music_voice_music),
                                "music_mu"
                            );
                            // The list starts with the music item only when seatMic holds, and
                            // every later item is appended after it.
                            var dataList: MutableList<RoomMoreItemBeanRspSeed?>?;
                            if (seatMic) {
                                dataList = mutableListOf<RoomMoreItemBeanRspSeed?>(voiceItem);
                            } else {
                                dataList = ArrayList<RoomMoreItemBeanRspSeed?>();
                            }

                            val lockChatItemBean = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.durian_lock_chat),
                                "chat",
                                ApplicationApp.appContext.getString(R.string.durian_open_chat),
                                "unchat",
                                room.getPublicChatSwitch() != 0
                            )

                            val closeMsgItem = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.lemon_clear),
                                "clear_msg_ms"
                            )

                            val waitMicItemBean = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.durian_free_mic),
                                "free_mic",
                                ApplicationApp.appContext.getString(R.string.durian_queue_mic),
                                "line_up",
                                room.getApplyMicType() != 1
                            )

                            val medianTitle = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.peach_microphones),
                                "mic_settings"
                            )
                            val black= RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.longan_black_list),
                                "black_list"
                            )
                            val member= RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.longan_kick_list),
                                "kick_list"
                            )

                            val mutelist= RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.longan_mute_list),
                                "mute_list"
                            )
                            val charmItem = RoomMoreItemBeanRspSeed(
                                ApplicationApp.appContext.getString(R.string.pomegranate_charm),
                                "charm",
                                ApplicationApp.appContext.getString(R.string.pomegranate_charm),
                                "uncharm",
                                room.getShowMicCharm() != 1
                            )

                            // For members, clearing messages and the kick list are always offered;
                            // the other entries depend on the permission flags below.
                            dataList?.add(closeMsgItem)
                            // Each optional entry is added only when the room's matching
                            // manager-permission flag equals 1. For example, public-chat 1,
                            // apply-mic 0 and show-charm 1 give clear, chat, charm, followed by
                            // whatever the remaining flags allow.
                            if(room.getManagerPermPublicChat() == 1){
                                dataList?.add(lockChatItemBean)
                            }

                            if(room.getManagerPermApplyMicType() == 1){
                                dataList?.add(waitMicItemBean)
                            }

                            if(room.getManagerPermShowCharm() == 1){
                                dataList?.add(charmItem)
                            }
                            if(room.getManagerPermMicType() == 1){
                                dataList?.add(medianTitle)
                            }
                            if(room.getManagerPermBlacklist() == 1){
                                dataList?.add(black)
                            }

                            // 踢人按钮 所有都有
                            dataList?.add(member)
                            if(room.getManagerPermMuteMember() == 1){
                                dataList?.add(mutelist)
                            }
                            state.items.value = dataList
                        }
                    }
                    else -> {
                        // Users ranked -1 get an empty list, so the adapter shows no items.
                        var dataList = ArrayList< RoomMoreItemBeanRspSeed>();
                        state.items.value = dataList
                    }
                }
            }

            // When pageState is null, null is submitted. The unchecked cast assumes that items
            // holds RoomMoreItemBeanRspSeed entries.
            adapter?.submitList(roomMoreViewModel?.pageState?.items?.value as List<RoomMoreItemBeanRspSeed>?)
        }
    }
}
