/*
 * Shows one fixed congratulation text for an invite medal reward message and never reads the
 * message's data. The row and the conversation summary use the same string resource, so every
 * medal message looks the same. No tap action exists: no click listener is set and onItemClick
 * returns false.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.TextView
import com.dorranix.live.R
import com.dorranix.live.ui.page.rc_room.message.RCInviteRewardMedalMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import unnamed.MiscUtils

class RcInviteRewardMedalProvider : BaseMessageItemProvider<RCInviteRewardMedalMessage>() {

    init {
        // Only the read state is turned on; the bubble and portrait keep the base provider's
        // settings.
        mConfig.showReadState = true
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        rcmsgMessage: RCInviteRewardMedalMessage?, uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // If the layout has no tv_text view, the ?. call below skips setting the text and nothing
        // else happens.
        val tvText: TextView? = holder.getView(R.id.tv_text)
        try {
            tvText?.text = holder.context.getString(R.string.mulberry_invitation_event_reward_congratulations)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The message argument is ignored, so the summary is the same for every medal message.
     */
    override fun getSummarySpannable(context: Context?, t: RCInviteRewardMedalMessage?): Spannable {
        val spannableString = SpannableString(
            context?.getString(R.string.mulberry_invitation_event_reward_congratulations)
        )
        return spannableString
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is RCInviteRewardMedalMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Reuses the invite-bound layout that the other invite providers inflate; only its tv_text
        // is filled here.
        var view = MiscUtils.inflateView(parent, R.layout.layout_invite_bound_fig, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        rcmsgMessage: RCInviteRewardMedalMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return false
    }

}
