/*
 * Draws RCSharePrettyNoMessage items as a card for a shared or gifted number, with a "check it"
 * link and three quick-reply emoji buttons. The message data is parsed into PrettyNoBeanSeed:
 * shareType 1 selects the "replaced" summary and share layout, and any other value selects the
 * "giving" ones. getSummarySpannable and bindMessageContentViewHolder each parse the payload on
 * their own. Binding first resets visibility, text and the click listener, because holders are
 * recycled, and then fills in the card. Tapping an emoji sends its current text as a private text
 * message to this message's sender.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.ui.page.rc_room.bean.PrettyNoBeanSeed
import com.dorranix.live.ui.page.rc_room.message.RCSendMsgManager
import com.dorranix.live.ui.page.rc_room.message.RCSharePrettyNoMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import unnamed.JsonParser
import org.json.JSONObject
import unnamed.ServiceLocator
import unnamed.UserSession
import unnamed.MiscUtils

class RcSharePrettyNoProvider : BaseMessageItemProvider<RCSharePrettyNoMessage>() {

    init {
        mConfig.showReadState = true
        // The card is drawn without the standard content bubble around it.
        mConfig.showContentBubble = false
    }

    public override fun getSummarySpannable(
        context: Context?,
        rcmsgMessage: RCSharePrettyNoMessage?
    ): Spannable {
        //头部显示消息摘要，此处对自定义的消息内容进行设置
        try {
            val bean = JSONObject(rcmsgMessage?.data)
            val gson = JsonParser()
            val prettyNoBean = gson.fromJson(
                PrettyNoBeanSeed::class.java,
                bean.toString()
            ) as PrettyNoBeanSeed?
            if (prettyNoBean != null){
                if (prettyNoBean.shareType == 1)
                    return SpannableString(context?.getString(R.string.blackberry_i_ve_replaced_a_premium_number_come_and_have_a_look))
                else
                    return SpannableString(context?.getString(R.string.blackberry_i_m_giving_you_a_premium_number))

            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An unparsable payload gets the same generic summary that a null bean gets below.
            return SpannableString(context?.getString(R.string.pineapple_msg_tips12))
        }


        return SpannableString(context?.getString(R.string.pineapple_msg_tips12))
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is RCSharePrettyNoMessage
    }

    public override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = MiscUtils.inflateView(
            parent,
            R.layout.layout_msg_id_share_fig,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        rcmsgMessage: RCSharePrettyNoMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val llPrettyNo = holder?.getView<LinearLayout>(R.id.ll_prettyNo_share)
        val llPrettyNoSend = holder?.getView<ShadowLayout>(R.id.sd_prettyNo_send)
        // Both layout variants start hidden. At most one is shown after parsing, and both stay
        // hidden if parsing fails.
        llPrettyNo?.visibility = View.GONE
        llPrettyNoSend?.visibility = View.GONE
        val tvPrettyNo = holder?.getView<TextView>(R.id.tv_share_prettyNo)
        val tvPrettyNoSend = holder?.getView<TextView>(R.id.tv_send_prettyNo)
        val llEmoji = holder?.getView<LinearLayout>(R.id.ll_emoji)
        // The session uid is compared as a string against senderUserId to decide whether the emoji
        // row is shown.
        val userSession = ServiceLocator.get(UserSession::class.java)
        // quick emoji replies are only offered on messages sent by other users
        llEmoji?.visibility = if (userSession.uid.toString() == uiMessage?.senderUserId) View.GONE else View.VISIBLE
        val emoji1 = holder?.getView<TextView>(R.id.tv_emoji1)
        val emoji2 = holder?.getView<TextView>(R.id.tv_emoji2)
        val emoji3 = holder?.getView<TextView>(R.id.tv_emoji3)
        emoji1?.setOnClickListener {
            // The reply goes to this message's sender, or to an empty id if there is none. The
            // text is read when the button is clicked, so emoji3 sends whatever text the shareType
            // branch below assigned to it.
            RCSendMsgManager.setPrivateTextMessage(
                uiMessage?.senderUserId ?: "",
                emoji1.text.toString()
            )
        }
        emoji2?.setOnClickListener {
            RCSendMsgManager.setPrivateTextMessage(
                uiMessage?.senderUserId ?: "",
                emoji2.text.toString()
            )
        }
        emoji3?.setOnClickListener {
            RCSendMsgManager.setPrivateTextMessage(
                uiMessage?.senderUserId ?: "",
                emoji3.text.toString()
            )
        }
        val tvCheckIt = holder?.getView<TextView>(R.id.tv_check_it)
        tvPrettyNo?.text = ""
        tvPrettyNoSend?.text = ""
        // Removing the old listener keeps a recycled holder from opening the previous message's
        // link if this payload fails to parse.
        tvCheckIt?.setOnClickListener(null)
        //界面展示数据
        try {
            val bean = JSONObject(rcmsgMessage?.data)
            val gson = JsonParser()
            val prettyNoBean = gson.fromJson(
                PrettyNoBeanSeed::class.java,
                bean.toString()
            ) as PrettyNoBeanSeed?
            prettyNoBean?.let {
                // shareType 1 shows the share layout and any other value shows the send layout.
                // Each variant gives the third emoji button its own text.
                if (it.shareType == 1){
                    llPrettyNo?.visibility = View.VISIBLE
                    emoji3?.text = "\uD83D\uDC4D"
                }
                else{
                    llPrettyNoSend?.visibility = View.VISIBLE
                    emoji3?.text = "\uD83D\uDC95"
                }
                tvPrettyNo?.text = it.prettyNo.toString()
                // Both number views get the same text, so whichever variant is visible shows it.
                tvPrettyNoSend?.text = it.prettyNo.toString()
                // The listener captures the parsed bean. A null actUrl or a null context makes the
                // click do nothing.
                tvCheckIt?.setOnClickListener { _ ->
                    it.actUrl?.let { actUrl ->
                        holder?.context?.let { context ->
                            WebCommonWebViewActivityMango.start(context, actUrl)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(
        holder: ViewHolder?,
        rcmsgMessage: RCSharePrettyNoMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Taps on the card itself are not handled here; only the link and the emoji buttons react.
        return false
    }

}
