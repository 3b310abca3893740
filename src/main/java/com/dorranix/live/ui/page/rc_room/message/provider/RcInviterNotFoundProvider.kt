/*
 * Shows a fixed notice that binding the invitation failed, with a "go to activity" phrase
 * underlined, and opens the invite web page when the text is tapped. The row builds its text by
 * putting the activity string into the failure format string and then searching for that string to
 * place the underline. The summary builds the same text without the span and falls back to
 * pineapple_msg_tips12 if building it throws. The message data is never read.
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
import com.dorranix.live.ui.page.rc_room.message.RCInviterNotFoundMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import unnamed.MiscUtils
import unnamed.WebUrls

class RcInviterNotFoundProvider : BaseMessageItemProvider<RCInviterNotFoundMessage>() {

    init {
        mConfig.showReadState = true
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        rcmsgMessage: RCInviterNotFoundMessage?, uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The outer try covers the view lookup; the inner try covers building the text and setting
        // the listener.
        try {
            val tvText: TextView? = holder.getView(R.id.tv_text)
            try {
                val failed = holder.context.getString(R.string.mulberry_failed_to_bind_invitation_relationship)
                val activity = holder.context.getString(R.string.mulberry_go_to_activity)
                val lastText = String.format(failed, activity)
                val spannableString = SpannableString(lastText)
                val underlineSpan = UnderlineSpan()
                // The search is case-sensitive and starts at 0. For "Bind failed, go to activity"
                // the phrase starts at 13, so the span covers 13 to 27. If the phrase is not
                // found, start is -1 and the text is shown without an underline.
                val start = lastText.indexOf(activity, 0, false)
                if (start >= 0) {
                    spannableString.setSpan(underlineSpan, start, start + activity.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                tvText?.text = spannableString
                // The listener is on the whole text view, not just the underlined part, and it
                // opens WebUrls.inviteUrl.
                tvText?.setOnClickListener {
                    WebCommonWebViewActivityMango.start(holder.context, WebUrls.inviteUrl)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getSummarySpannable(context: Context, t: RCInviterNotFoundMessage?): Spannable {
        try {
            val failed = context.getString(R.string.mulberry_failed_to_bind_invitation_relationship)
            val activity = context.getString(R.string.mulberry_go_to_activity)
            // If formatting throws, the catch below logs it and the generic pineapple_msg_tips12
            // summary is returned instead.
            val lastText = String.format(failed, activity)
            val spannableString = SpannableString(lastText)
            return spannableString
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return SpannableString(context.getString(R.string.pineapple_msg_tips12))
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is RCInviterNotFoundMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = MiscUtils.inflateView(parent, R.layout.layout_invite_bound_fig, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        rcmsgMessage: RCInviterNotFoundMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Row taps are not handled here; the only tap action is the text view's own listener set
        // while binding.
        return false
    }

}
