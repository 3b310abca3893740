/*
 * Renders the row shown after a BD invite into a union is agreed or declined, with the invited
 * user's avatar and a status line. The bind first hides the outer row's portrait and clears its
 * content background, then resets the avatar and text. It then parses the message data as
 * HandleBdInviteUnionResultBean and picks the text by status. Taps do nothing, and the summary is
 * a fixed string.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import org.json.JSONObject

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView

import com.dorranix.live.R
import com.dorranix.live.ui.page.rc_room.bean.HandleBdInviteUnionResultBean
import com.dorranix.live.ui.page.rc_room.message.RCHandleBdInviteUnionResultMessage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import unnamed.ImageLoader
import unnamed.JsonParser
import unnamed.MiscUtils

/**
 * description: BD邀请后，对方同意或拒绝
 */
class RcHandleBdInviteUnionResultProvider :
    BaseMessageItemProvider<RCHandleBdInviteUnionResultMessage>() {

    /**
     * Row settings for the base provider: the read state is on, while the portrait and the content
     * bubble are off.
     */
    init {
        mConfig.apply {
            showReadState = true
            showPortrait = false
            showContentBubble = false
        }
    }

    /**
     * Only RCHandleBdInviteUnionResultMessage content is claimed by this provider.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCHandleBdInviteUnionResultMessage
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // This layout is shared with RcHandleInviteBdResultProvider, so both binds rely on the
        // same iv_avatar and tv_content IDs.
        val view = MiscUtils.inflateView(
            parent,
            R.layout.layout_msg_view_holder_handle_invite_bd_result,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        t: RCHandleBdInviteUnionResultMessage,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<out UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        // Everything sits in one try and only prints the error: a bad payload leaves the avatar
        // and text cleared, a missing view leaves the row partly bound.
        try {
            // These views belong to the outer row from parentHolder, not to this layout: its left
            // portrait is hidden and its content frame made transparent.
            val rcivAvatar = parentHolder.getView<ImageFilterView>(R.id.rc_left_portrait)
            rcivAvatar.visibility = View.GONE

            val flBg = parentHolder.getView<FrameLayout>(R.id.rc_content)
            flBg.setBackgroundColor(Color.TRANSPARENT)

            // Resetting before parsing means a recycled row does not keep the previous message's
            // avatar or text when the new data fails to parse.
            holder.getView<ImageView>(R.id.iv_avatar).setImageDrawable(null)
            holder.getView<AppCompatTextView>(R.id.tv_content).text = ""

            // t.data is parsed directly as HandleBdInviteUnionResultBean, with no JSONObject
            // wrapping.
            val data = JsonParser().fromJson(
                HandleBdInviteUnionResultBean::class.java, t.data
            ) as HandleBdInviteUnionResultBean

            val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
            // invitedAvatar is handed to ImageLoader as it is, with no check for an empty value.
            ImageLoader.loadImage(holder.itemView.context, data.invitedAvatar, ivAvatar)

            val tvContent = holder.getView<AppCompatTextView>(R.id.tv_content)
            val status = data.status
            // Status 2 selects the agreed text and status 3 the declined text, each formatted with
            // the invited nick and the invited number turned into a string. Any other status
            // leaves the line empty. Example: status 3, nick abc and number 1001 give
            // bd_invite_decline_guild filled with abc and 1001.
            val text = when (status) {
                2 -> {
                    holder.context.getString(
                        R.string.bd_invite_agreed_guild,
                        data.invitedNick,
                        data.invitedErbanNo.toString()
                    )
                }

                3 -> {
                    holder.context.getString(
                        R.string.bd_invite_decline_guild,
                        data.invitedNick,
                        data.invitedErbanNo.toString()
                    )
                }

                else -> {
                    ""
                }
            }
            tvContent.text = text
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(
        holder: ViewHolder,
        t: RCHandleBdInviteUnionResultMessage,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<out UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ): Boolean {
        // Taps are not handled: nothing runs and false is returned.
        return false
    }

    override fun getSummarySpannable(
        context: Context,
        t: RCHandleBdInviteUnionResultMessage
    ): Spannable {
        // The summary is the same fixed string used by the other providers here, whatever the
        // message holds.
        return SpannableString(context.getString(R.string.pineapple_msg_tips12))
    }
}
