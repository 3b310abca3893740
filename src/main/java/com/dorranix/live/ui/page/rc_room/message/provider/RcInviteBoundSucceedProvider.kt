/*
 * Renders a room-chat notice that an invitation relationship was bound, and builds the same
 * sentence as the conversation summary. Both bindMessageContentViewHolder and getSummarySpannable
 * parse the message data into InviteBoundBeanSeed. They then compare the session uid with the
 * inviter and invited uids to pick the other party's nickname, and format it with the
 * click-to-view text into one string resource. The list item underlines the click text and opens
 * the invite web page when the text view is tapped, while onItemClick does nothing. A parse
 * failure blanks the item text, or gives the generic tips string as the summary.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import android.widget.TextView

import com.dorranix.live.R
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.ui.page.rc_room.bean.InviteBoundBeanSeed
import com.dorranix.live.ui.page.rc_room.message.RCInviteBoundSucceedMessage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.json.JSONObject
import unnamed.JsonParser
import unnamed.MiscUtils
import unnamed.ServiceLocator
import unnamed.UserSession
import unnamed.WebUrls

class RcInviteBoundSucceedProvider
        : BaseMessageItemProvider<RCInviteBoundSucceedMessage>() {

	init {
		// Turns on the read-state display for these items in the provider's shared config.
		mConfig.showReadState = true

	}

	override fun bindMessageContentViewHolder(holder: ViewHolder, viewHolder: ViewHolder?, rcmsgMessage: RCInviteBoundSucceedMessage?, uiMessage: UiMessage?, i: Int, list: List<UiMessage>?, iViewProviderListener: IViewProviderListener<UiMessage>?) {
		val textView: TextView? = holder.getView(R.id.tv_text)
		try {
			// The raw data is wrapped in JSONObject and turned back into a string before being
			// parsed as InviteBoundBeanSeed.
			val apiResponse2 = JSONObject(rcmsgMessage?.data)
			val jsonParser = JsonParser()
			// The bean can come back null, and the next check then skips the whole bind, leaving
			// the view's text and listener as they were.
			val inviteBeanSeed = jsonParser.fromJson(InviteBoundBeanSeed::class.java, apiResponse2.toString())
			if(inviteBeanSeed !=null){
				val text = holder.context.getString(R.string.mulberry_successfully_bound_invitation_relationship_with)
				val spanText = holder.context.getString(R.string.mulberry_click_to_view)
				val uid = ServiceLocator.get(UserSession::class.java).uid
				// Stays empty when the current user is neither inviter nor invited; the span is
				// then skipped, and the view shows empty text but still gets the click listener.
				var finalText =""
				if(uid == inviteBeanSeed.inviterUid){
					// Example: with uid 100 equal to inviterUid 100 and invitedNick "Ann", the
					// resource's placeholders receive "Ann" and then the click text.
					finalText = String.format(text, inviteBeanSeed.invitedNick, spanText)
				}else if(uid == inviteBeanSeed.invitedUid){
					finalText = String.format(text, inviteBeanSeed.inviterNick, spanText)
				}

				val spannableString = SpannableString(finalText)
				// Only the first occurrence of the click text is underlined; for example, index 20
				// with a 4-character click text spans 20 to 24.
				val index = finalText.indexOf(spanText)
				if (index >= 0) {
					spannableString.setSpan(UnderlineSpan(), index, spanText.length+index, 33)
				}
				if (textView != null) {
					textView.text = spannableString
				}
				if (textView != null) {
					// Set on every bind, so a recycled holder's listener is replaced; both parties
					// are sent to the same page.
					textView.setOnClickListener { WebCommonWebViewActivityMango.start(holder.context, WebUrls.inviteUrl) }
				}
			}
		}catch (e: Exception){
			e.printStackTrace()
			textView?.text = ""
		}
	}

	// Repeats the bind's parsing and uid choice without the underline; it returns an empty string
	// when the user matches neither uid, and the tips string on a null bean or exception.
	override fun getSummarySpannable(context: Context, message: RCInviteBoundSucceedMessage?): Spannable {

		try {
			val apiResponse2 = JSONObject(message?.data)
			val jsonParser = JsonParser()
			val inviteBeanSeed = jsonParser.fromJson(InviteBoundBeanSeed::class.java, apiResponse2.toString())
			if(inviteBeanSeed !=null){
				val text = context.getString(R.string.mulberry_successfully_bound_invitation_relationship_with)
				val spanText = context.getString(R.string.mulberry_click_to_view)
				val uid = ServiceLocator.get(UserSession::class.java).uid
				var finalText =""
				if(uid == inviteBeanSeed.inviterUid){
					finalText = String.format(text, inviteBeanSeed.invitedNick, spanText)
				}else if(uid == inviteBeanSeed.invitedUid){
					finalText = String.format(text, inviteBeanSeed.inviterNick, spanText)
				}
				return SpannableString(finalText)
			}
		}catch (e: Exception){
			e.printStackTrace()
			return SpannableString(context.getString(R.string.pineapple_msg_tips12))
		}
		return SpannableString(context.getString(R.string.pineapple_msg_tips12))
	}


	override fun isMessageViewType(messageContent: MessageContent?): Boolean {
		return messageContent is RCInviteBoundSucceedMessage
	}

	override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = MiscUtils.inflateView(parent, R.layout.layout_invite_bound_fig, parent, false)
		return ViewHolder(parent.context, view)
	}

	override fun onItemClick(holder: ViewHolder?, rcmsgMessage: RCInviteBoundSucceedMessage?, uiMessage: UiMessage?, i: Int, list: List<UiMessage>?, iViewProviderListener: IViewProviderListener<UiMessage>?): Boolean {
		return false
	}
}
