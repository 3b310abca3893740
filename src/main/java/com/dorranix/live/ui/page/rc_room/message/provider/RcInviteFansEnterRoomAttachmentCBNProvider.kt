/*
 * Draws an invitation card with the inviter's avatar, title and ID for every RCShareRoomMessage,
 * and opens the referenced room when the card is tapped. Binding and clicking both parse the
 * message data with RcCustomAttachParser.parseBalance and cast the result to
 * InviteFansEnterRoomAttachment, so a payload of another type ends in the catch blocks. Before
 * opening, the click compares the room uid with RoomChatState's current room, so the user is not
 * sent into the room they already occupy. The summary ignores the payload.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.core.im.custom.bean.nim.InviteFansEnterRoomAttachment
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.ui.page.rc_room.message.RCShareRoomMessage
import com.dorranix.live.ui.page.rc_room.message.RcCustomAttachParser

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.json.JSONObject
import unnamed.ImageLoader
import unnamed.JumpRouter
import unnamed.MiscUtils
import unnamed.RoomChatState
import unnamed.ToastHelper

/**
 * 进房间
 */
class RcInviteFansEnterRoomAttachmentCBNProvider
		: BaseMessageItemProvider<RCShareRoomMessage>() {

	init {
		mConfig.showReadState = true
		// The card is drawn without the framework's content bubble.
		mConfig.showContentBubble = false
	}

	override fun bindMessageContentViewHolder(viewHolder: ViewHolder, viewHolder1: ViewHolder, rcshareroommessage: RCShareRoomMessage?, uiMessage: UiMessage, i: Int, list: List<UiMessage>, iViewProviderListener: IViewProviderListener<UiMessage>) {
		// 1.邀请者头像
		// 2.邀请者昵称
		// 3.邀请者ID
		val tvNick: TextView? = viewHolder.getView(R.id.tv_nick)
		val imgAvatar: ImageView? = viewHolder.getView(R.id.img_avatar)
		val tvNo: TextView? = viewHolder.getView(R.id.tv_erban_no)
		try {
			val mParsed = JSONObject(rcshareroommessage?.data)
			// If the parsed attachment is of another type, the cast throws. The catch below then
			// clears avatar, nick and ID.
			val yuzu = RcCustomAttachParser.parseBalance(mParsed)
			val attachment = yuzu as InviteFansEnterRoomAttachment
			ImageLoader.loadImage(imgAvatar?.context, attachment.pic, imgAvatar, false)
			if (tvNick !=null){
				tvNick.text = attachment.title
			}
			if (tvNo !=null){
				// Example: erbanNo 12345 shows as "ID:12345".
				tvNo.text = "ID:" + attachment.erbanNo
			}
		}catch (e: Exception){
			e.printStackTrace()
			tvNick?.text = ""
			tvNo?.text = ""
			// Cancels any image load so a recycled holder does not keep the previous message's
			// avatar.
			imgAvatar?.let { Glide.with(it.context).clear(it) }
		}
	}

	override fun getSummarySpannable(context: Context?, rcshareroommessage: RCShareRoomMessage?): Spannable {

		return SpannableString(context?.getString(R.string.pineapple_msg_tips12))
	}

	override fun isMessageViewType(messageContent: MessageContent): Boolean {
		// Every RCShareRoomMessage is drawn by this provider as a fans-enter-room card.
		return messageContent is RCShareRoomMessage
	}

	override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = MiscUtils.inflateView(parent, R.layout.layout_msg_view_holder_inviter_fans_enter_room_fig, parent, false)
		return ViewHolder(parent.context, view)
	}

	override fun onItemClick(viewHolder: ViewHolder, rcshareroommessage: RCShareRoomMessage?, uiMessage: UiMessage, i: Int, list: List<UiMessage>, iViewProviderListener: IViewProviderListener<UiMessage>): Boolean {

		try {
			val mParsed = JSONObject(rcshareroommessage?.data)
			val yuzu = RcCustomAttachParser.parseBalance(mParsed)
			val attachment = yuzu as InviteFansEnterRoomAttachment

            // A toast replaces navigation when the current room's uid equals the attachment's
            // roomUid; with no current room, the router is called.
            val currentRoom = RoomChatState.getInstance().currentRoom
            if (currentRoom != null && currentRoom.uid == attachment.roomUid) {
                ToastHelper.show(ApplicationApp.appContext.getString(R.string.grape_you_are_in_the_room))
				return false
            }
			JumpRouter.openRoomByUid(viewHolder.context, attachment.roomUid)
		}catch (e: Exception){
			e.printStackTrace()
		}

		// False is returned on every path, both after navigation and after a caught failure.
		return false
	}
}
