/*
 * Renders a picture-and-text notice card and sends taps to a target chosen by the card's jump
 * action. Binding and clicking both parse the "data" object nested in the message data into
 * PicTextBeanSeed. Binding shows the image, title and description, and it reveals the "view now"
 * row only when a jump action type is present. onItemClick switches on jumpActionType to open a
 * private chat, a room, the store, guild pages, the wallet or a web page. The two guild targets
 * first fetch the anchor apply record over HTTP and decide in the callback whether to open
 * anything.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.core.im.custom.bean.PicTextBeanSeed
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.library.ui.me.guild.activity.GuildMessageActivityPineapple
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig
import com.dorranix.live.ui.page.rc_room.message.RCPicTextMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import unnamed.AppContextHolder
import org.json.JSONObject
import unnamed.GuildInfoResponse
import unnamed.Checks
import unnamed.ConversationLauncher
import unnamed.GuildHomeLauncher
import unnamed.ImageLoader
import unnamed.JsonParser
import unnamed.JumpRouter
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.NumberFormatter
import unnamed.ParamMapFactory
import unnamed.RoomChatState
import unnamed.ToastHelper

class RcNoticeAttachmentCBNProvider : BaseMessageItemProvider<RCPicTextMessage>() {

    /**
     * The callback acts only on a response with code 200 and non-null data. Type 1 opens the guild
     * message page when status is 1, and type 2 opens the guild home when unionRole is 1. Errors
     * are ignored, so in any other case the tap does nothing.
     */
    private fun getAnchorApplyRecord(context: Context, jumpParam: String?, type: Int) {
        val callback =
            object : OkHttpManagerCherry.ResponseCallback<GuildInfoResponse>() {
                override fun onError(e: Exception) {}
                override fun onResponse(response: GuildInfoResponse?) {
                    if (response != null && response.code == 200 && response.data != null) {
                        val bean = response.data
                        if (bean != null) {
                            if (type == 1) {
                                if (bean.status == 1) {
                                    var index = 0
                                    if (jumpParam != null && jumpParam.isNotEmpty()) {
                                        // jumpParam counts from 1, so "2" becomes index 1. A null
                                        // or empty jumpParam gives index 0.
                                        index = jumpParam.toInt() - 1
                                    }
                                    // A null guildId is passed as 0.
                                    GuildMessageActivityPineapple.openGuildMessage(context, bean.guildId ?: 0, index)
                                }
                            }
                            if (type == 2) {
                                if (bean.unionRole == 1) {
                                    GuildHomeLauncher.openGuildHome(context, response)
                                }
                            }
                        }
                    }
                }
            }
        val params =
            ParamMapFactory.create()
        // The request sends whatever ParamMapFactory.create() returns; no entries are added here.
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.getAnchorApplyRecordPath(), params, callback)
    }

    init {
        // With no portrait and no bubble, the card layout draws the whole row itself.
        val config = mConfig
        config.showReadState = true
        config.showPortrait = false
        config.showContentBubble = false
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        rcmsgMessage: RCPicTextMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {

        val bgImage: ImageView? = holder.getView(R.id.bg_image)
        val title: TextView? = holder.getView(R.id.title)
        val desc: TextView? = holder.getView(R.id.desc)
        val llNow: LinearLayout? = holder.getView(R.id.ll_view_now)
        val viewNow: View? = holder.getView(R.id.view_line)
        // Everything is reset before parsing because view holders are reused. If parsing fails,
        // the row stays blank and the view-now row stays hidden.
        llNow?.visibility = View.GONE
        viewNow?.visibility = View.GONE
        title?.text = ""
        desc?.text = ""
        bgImage?.let { Glide.with(it.context).clear(it) }
        try {
            // The message data must hold a nested "data" object. If the key is missing, this
            // throws and the outer catch only logs it.
            val jsonObject = JSONObject(rcmsgMessage?.data).getJSONObject("data")
            val bean = JsonParser().fromJson(PicTextBeanSeed::class.java, jsonObject.toString())
            try {
                if (!TextUtils.isEmpty(bean.picUrl)) {
                    bgImage?.visibility = View.VISIBLE
                    ImageLoader.load(bgImage?.context, bean.picUrl, bgImage)
                } else {
                    bgImage?.visibility = View.GONE
                }
                // An empty title hides the title view, while desc is set without any change to its
                // visibility.
                title?.visibility = if (bean.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                title?.text = bean.title
                desc?.text = bean.desc

                // The view-now row and its divider line appear only when jump exists and has a
                // non-empty action type.
                bean.jump?.let {
                    if (!it.jumpActionType.isNullOrEmpty()) {
                        llNow?.visibility = View.VISIBLE
                        viewNow?.visibility = View.VISIBLE
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getSummarySpannable(context: Context, rcmsgMessage: RCPicTextMessage?): Spannable {
        return SpannableString(context.getString(R.string.pineapple_msg_tips12)) as Spannable
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCPicTextMessage
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = MiscUtils.inflateView(
            parent,
            R.layout.layout_msg_view_holder_content_fig,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder,
        rcmsgMessage: RCPicTextMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ): Boolean {
        try {
            val jsonObject = JSONObject(rcmsgMessage?.data).getJSONObject("data")
            val bean = JsonParser().fromJson(PicTextBeanSeed::class.java, jsonObject.toString())
            // A card with no jump object ends in the catch below, so the tap does nothing.
            val jumpActionType = bean.jump.jumpActionType
            val jumpParam = bean.jump.jumpParam
            val jumpExtraBean = bean.jump.jumpExtra

            // An action type that matches none of the branches does nothing.
            when (jumpActionType) {
                "chatMessage" -> {
                    if (!jumpParam.isNullOrEmpty()) {
                        ConversationLauncher.startConversation(holder.context, Conversation.ConversationType.PRIVATE,jumpParam.toString())
                    }
                }
                "room" -> {
                    if (!jumpParam.isNullOrEmpty()) {
                        val currentUser = RoomChatState.getInstance().currentRoom
                        // The room owner uid is compared with jumpParam read as a Long. A
                        // non-numeric jumpParam throws and is only logged.
                        if (currentUser != null && currentUser.uid == jumpParam.toLong()) {
                            ToastHelper.show(ApplicationApp.appContext.getString(R.string.grape_you_are_in_the_room))
                        } else {
                            JumpRouter.openRoomByUid(holder.context, jumpParam.toLong())
                        }
                    }
                }
                "headwear" -> {
                    StoreActivityMango.defaultFlag
                    // Headwear passes 1 to start, while vehicle passes 0.
                    StoreActivityMango.start(holder.context, 1)
                }
                "vehicle" -> {
                    StoreActivityMango.defaultFlag
                    StoreActivityMango.start(holder.context, 0)
                }
                "agencyMessagePage" -> {
                    if (!jumpParam.isNullOrEmpty()) {
                        // agencyMessagePage needs a non-empty jumpParam, but agencyPage below
                        // fetches the record without one.
                        getAnchorApplyRecord(holder.context, jumpParam, 1)
                    }
                }
                "agencyPage" -> {
                    getAnchorApplyRecord(holder.context, jumpParam, 2)
                }
                "rechargePage" -> {
                    WalletActivityApple.start(holder.context)
                }
                "h5" -> {
                    // jumpParam is used as the page URL first; jumpExtra.url is used only when
                    // jumpParam is null or empty.
                    if (!jumpParam.isNullOrEmpty()) {
                        WebCommonWebViewActivityMango.start(holder.context, jumpParam.toString())
                    } else if (!TextUtils.isEmpty(jumpExtraBean?.url)) {
                        WebCommonWebViewActivityMango.start(holder.context, jumpExtraBean?.url)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns false on every path, including after a target was opened.
        return false
    }

}
