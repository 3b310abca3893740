/*
 * Shows a red packet card centered in the room chat, with the sender's name and avatar and no
 * portrait or bubble, and opens the packet's room on tap. Binding and clicking both parse the
 * message data through RcCustomAttachParser.parseBalance and cast it to RedPacketNewP2PAttachment.
 * The click copies the parsed fields into a RedPacketNewAttachment and routes by the room uid in
 * its redenvelopeInfo. The summary is always the generic tips string.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.core.im.custom.bean.RedPacketNewAttachment
import com.dorranix.live.core.im.custom.bean.RedPacketNewP2PAttachment
import com.dorranix.live.ui.page.rc_room.message.RCRedPackMessage
import com.dorranix.live.ui.page.rc_room.message.RcCustomAttachParser
import com.dorranix.live.ui.widget.grobas.view.PolygonImageView
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import unnamed.JumpRouter
import unnamed.SdkBridge
import unnamed.MiscUtils

/**
 * Renders the user's new redpacket CPR item inside room chat.
 */
class RcRedPacketNewP2PAttachmentCPRProvider : BaseMessageItemProvider<RCRedPackMessage>() {
    init {
        mConfig.showReadState = true
        mConfig.showPortrait = false
        mConfig.showContentBubble = false
        // With the portrait and bubble off, the card is placed in the horizontal center of the
        // list.
        mConfig.centerInHorizontal = true
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parent: ViewHolder,
        data: RCRedPackMessage?,
        model: UiMessage,
        position: Int,
        dataSet: List<UiMessage>,
        itemClickListener: IViewProviderListener<UiMessage>
    ) {
        val imIvPhoto = holder.getView<PolygonImageView>(R.id.avatar)
        val tvName = holder.getView<AppCompatTextView?>(R.id.tv_name)
        try {
            // The cast throws if the payload parses to another attachment type. The catch then
            // clears the name and avatar.
            val jsonObject = JSONObject(data?.data)
            val att = RcCustomAttachParser.parseBalance(jsonObject) as RedPacketNewP2PAttachment
            var userName = att.userName
            // Names longer than 10 characters keep their first 10 and gain "..."; a 12-character
            // name becomes 13 characters, while null, empty or names of up to 10 characters pass
            // through unchanged.
            if(!userName.isNullOrEmpty()&&userName.length>10){
                userName = userName.substring(0,10)+"..."
            }

            tvName?.text = userName
            // The same default circle avatar is given for both placeholder drawables.
            SdkBridge.loadImageWithPlaceholders(
                holder.context,
                att.headImg,
                imIvPhoto,
                R.drawable.ic_default_avatar_circle,
                R.drawable.ic_default_avatar_circle,
                -1
            )


        } catch (e: Exception) {
            e.printStackTrace()
            tvName?.text = ""
            // Clearing the Glide target stops a recycled holder from showing another message's
            // avatar.
            imIvPhoto?.let { Glide.with(it.context).clear(it) }
        }
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCRedPackMessage
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = MiscUtils.inflateView(parent, R.layout.layout_msg_view_holder_red_packet,parent,false)
        return ViewHolder(parent.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder,
        data: RCRedPackMessage?,
        model: UiMessage,
        position: Int,
        dataSet: List<UiMessage>,
        itemClickListener: IViewProviderListener<UiMessage>
    ): Boolean {
        try {
            val jsonObject = JSONObject(data?.data)
            val att = RcCustomAttachParser.parseBalance(jsonObject) as RedPacketNewP2PAttachment
            // The new attachment receives the parsed avatar, sex, name, level and packet info, and
            // the room uid for navigation is then read from the copied redenvelopeInfo.
            var actionAttachment = RedPacketNewAttachment(46, 461)
            actionAttachment.headImg = att.headImg
            actionAttachment.sex = att.sex
            actionAttachment.userName = att.userName
            actionAttachment.weglthlLevel = att.weglthlLevel
            actionAttachment.redenvelopeInfo = att.redenvelopeInfo

            JumpRouter.openRoomByUid(holder.context, actionAttachment.redenvelopeInfo.roomUid)

        } catch (e: Exception) {
            // Parse, cast or navigation failures are only logged, and no room is opened.
            e.printStackTrace()
        }
        // False is returned whether or not navigation happened.
        return false
    }

    override fun getSummarySpannable(
        context: Context,
        data: RCRedPackMessage?
    ): Spannable {
        return SpannableString(context.getString(R.string.pineapple_msg_tips12))
    }
}
