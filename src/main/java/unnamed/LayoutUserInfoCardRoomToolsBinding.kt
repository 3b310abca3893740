package unnamed

import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The room tools row of the user card (layout_user_info_card_room_tools): follow, message, @,
 * gift, mic and management entries. UserInfoCardDialog looks the views up and builds it.
 */
class LayoutUserInfoCardRoomToolsBinding(
    @JvmField val imgAllowedSpeak: ImageView,
    @JvmField val imgOpenMic: ImageView,
    @JvmField val ivFollowState: ImageView,
    @JvmField val llAllowedSpeak: LinearLayout,
    @JvmField val llAt: LinearLayout,
    @JvmField val llDownMic: LinearLayout,
    @JvmField val llFollowState: LinearLayout,
    @JvmField val llMessage: LinearLayout,
    @JvmField val llOpenMic: LinearLayout,
    @JvmField val llOutRoom: LinearLayout,
    @JvmField val llSendGift: LinearLayout,
)
