/*
 * Renders a room's summary into the HomeRelatedFragment header. A null room shows the empty
 * layout; a non-null room shows the content layout with the room item, the owner's user info and a
 * mark icon. The class is a one-argument callable bound to the fragment as its receiver, so the
 * generic invoke casts its argument and forwards it to the typed one.
 */
package com.dorranix.live.library.ui.home.fragment

import android.view.View

import com.dorranix.live.R

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.HomeTabsBinding
import unnamed.ItemFunction
import unnamed.RoomInfo
import unnamed.UserInfoBinder

internal class HomeRelatedRoomInfoRenderer(owner: Any?) : FunctionReferenceImpl(1, owner, HomeRelatedFragment::class.java, "renderRoomInfo", "renderRoomInfo(Lcom/dorranix/live/core/room/bean/RoomInfoSeed;)V", 0), ItemFunction {

    fun invoke(roomInfo: RoomInfo?) {
        val fragment = this.receiver as HomeRelatedFragment
        // Returns without changes when the fragment has no view binding or the header layout is
        // absent, for example before its view exists.
        val binding = fragment.viewBinding ?: return
        val infoBinding = binding.roomInfoLayout as HomeTabsBinding? ?: return
        val markIcon = infoBinding.roomMarkIcon
        // The empty and content layouts are always set to opposite visibilities, so only one of
        // them shows.
        infoBinding.emptyLayout.visibility = if (roomInfo == null) View.VISIBLE else View.GONE
        infoBinding.contentLayout.visibility = if (roomInfo != null) View.VISIBLE else View.GONE
        if (roomInfo != null) {
            infoBinding.roomItemView.bindRoom(roomInfo, 0, 0)
            UserInfoBinder.bind(infoBinding.userInfoView, null, roomInfo.userInfo())
            // Pick the room mark icon, the jewel box icon is looked up by its level
            val iconRes = if (roomInfo.turntableStatus() == 1) {
                R.mipmap.img_watermelon_ic_room_item_turntable
            } else if (roomInfo.isPkRoom()) {
                R.mipmap.img_hami_item_pk
            } else if (roomInfo.isGameRoom()) {
                R.drawable.ic_room_game
            } else if (roomInfo.hasJewelBox()) {
                // getIdentifier returns 0 when no mipmap has that name, for example a level of 7
                // with no "...level7" image; the icon is then hidden like the no-mark case.
                fragment.resources.getIdentifier(
                    "img_jujube_im_ic_room_jewel_box_level" + roomInfo.jewelBoxLevel(),
                    "mipmap", fragment.requireContext().packageName
                )
            } else {
                0
            }
            // Visibility is set on every non-null render, so a room with no mark hides the icon an
            // earlier room left visible.
            markIcon.visibility = if (iconRes != 0) View.VISIBLE else View.GONE
            if (iconRes != 0) {
                markIcon.setImageResource(iconRes)
            }
        }
    }

    /**
     * Returns Unit because rendering produces no value.
     */
    override fun invoke(p1: Any?): Any? {
        invoke(p1 as RoomInfo?)
        return Unit
    }
}
