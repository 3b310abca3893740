/*
 * Renders an invitation-event reward notice as plain text and builds the same text as the
 * conversation summary. Both paths parse the message data into InviteBoundBeanSeed and format one
 * string resource with the bean's nick and gold amount. The item reuses the bound-succeed layout
 * and its tv_text view, and taps do nothing.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.TextView

import com.dorranix.live.R
import com.dorranix.live.ui.page.rc_room.bean.InviteBoundBeanSeed
import com.dorranix.live.ui.page.rc_room.message.RCInviteRewardGoldMessage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.json.JSONObject
import unnamed.JsonParser
import unnamed.MiscUtils

class RcInviteRewardGoldProvider
		: BaseMessageItemProvider<RCInviteRewardGoldMessage>() {

	init {
		// Turns on the read-state display for these items.
		mConfig.showReadState = true

	}

	override fun bindMessageContentViewHolder(holder: ViewHolder, viewHolder: ViewHolder?, rcmsgMessage: RCInviteRewardGoldMessage?, uiMessage: UiMessage?, i: Int, list: List<UiMessage>?, iViewProviderListener: IViewProviderListener<UiMessage>?) {
		val textView: TextView? = holder.getView(R.id.tv_text)
		// Cleared before parsing so a recycled holder never shows an earlier message's text when
		// this payload fails to parse or has no bean.
		textView?.text = ""
		try {
			val apiResponse2 = JSONObject(rcmsgMessage?.data)
			val jsonParser = JsonParser()
			val inviteBeanSeed = jsonParser.fromJson(InviteBoundBeanSeed::class.java, apiResponse2.toString())
			// If the bean is missing, the text stays cleared.
			if(inviteBeanSeed !=null && textView !=null){
				val messageText = holder.context.getString(R.string.mulberry_invitation_event_reward_the_reward)
				// Example: nick "Ann" and gold 50 fill the resource's placeholders with "Ann" and
				// "50".
				val finalText = String.format(messageText, inviteBeanSeed.nick, inviteBeanSeed.gold.toString())
				textView.text = finalText
			}
		}catch (e: Exception){
			// On failure the text stays cleared from the step before parsing.
			e.printStackTrace()
		}
	}

	override fun getSummarySpannable(context: Context, t: RCInviteRewardGoldMessage?): Spannable {

		try {
			val apiResponse2 = JSONObject(t?.data)
			val jsonParser = JsonParser()
			val inviteBeanSeed = jsonParser.fromJson(InviteBoundBeanSeed::class.java, apiResponse2.toString())
			if(inviteBeanSeed !=null){
				val text = context.getString(R.string.mulberry_invitation_event_reward_the_reward)
				val finalText = String.format(text, inviteBeanSeed.nick, inviteBeanSeed.gold.toString())
				return SpannableString(finalText)
			}
		}catch (e: Exception){
			e.printStackTrace()
		}
		// Reached when the bean is null or parsing threw.
		return SpannableString(context.getString(R.string.pineapple_msg_tips12))
	}


	override fun isMessageViewType(messageContent: MessageContent?): Boolean {
		return messageContent is RCInviteRewardGoldMessage
	}

	override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		// Same layout as RcInviteBoundSucceedProvider, which is why bind looks up tv_text.
		val view = MiscUtils.inflateView(parent, R.layout.layout_invite_bound_fig, parent, false)
		return ViewHolder(parent.context, view)
	}

	override fun onItemClick(holder: ViewHolder?, rcmsgMessage: RCInviteRewardGoldMessage?, uiMessage: UiMessage?, i: Int, list: List<UiMessage>?, iViewProviderListener: IViewProviderListener<UiMessage>?): Boolean {
		return false
	}

}
