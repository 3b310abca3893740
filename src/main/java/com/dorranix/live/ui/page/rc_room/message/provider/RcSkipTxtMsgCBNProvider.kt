/*
 * Renders RCSkipTxtMsgMessage items as a title-and-description card and, on tap, opens a screen
 * chosen by the message's jump action type. Binding and clicking each parse the data string into
 * PicTextBeanSeed on their own. Binding shows the "view now" row and its divider only when the
 * jump has a non-empty action type. Clicking dispatches on that type to bill tabs, the wallet,
 * store tabs, a room, a web page, a private chat or guild screens. The two guild types first send
 * a GET request and open a screen only from its callback, so that navigation happens later and
 * only when the response meets the callback's conditions.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import unnamed.GuildHomeLauncher
import unnamed.ConversationLauncher
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.im.custom.bean.PicTextBeanSeed
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple
import com.dorranix.live.library.ui.me.guild.activity.GuildMessageActivityPineapple
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig
import com.dorranix.live.ui.page.rc_room.message.RCSkipTxtMsgMessage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent

import unnamed.GuildInfoResponse
import org.json.JSONObject
import unnamed.JsonParser
import unnamed.JumpRouter
import unnamed.MiscUtils
import unnamed.ParamMapFactory
import unnamed.RoomChatState
import unnamed.ToastHelper
import unnamed.MiscUtils2
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple

class RcSkipTxtMsgCBNProvider : BaseMessageItemProvider<RCSkipTxtMsgMessage>() {

    init {
        mConfig.showReadState = true
        // Cards from this provider have no sender portrait and no content bubble.
        mConfig.showPortrait = false
        mConfig.showContentBubble = false
    }

    public override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, rcmsgMessage: RCSkipTxtMsgMessage?, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>) {
        var content = holder.getView(R.id.title) as TextView?
        var desc = holder.getView(R.id.desc) as TextView?
        var view_now: View? = holder.getView(R.id.ll_view_now) as LinearLayout?
        var view_line: View? = holder.getView(R.id.view_line)
        // Reset to hidden first so a recycled holder does not keep the row from an earlier
        // message.
        view_now?.visibility = View.GONE
        view_line?.visibility = View.GONE
        try {
            val jsonObject = JSONObject(rcmsgMessage?.data)
            val mJsonParser = JsonParser()
            // The result is cast to a non-null type, so a null parse result throws here and ends
            // in the catch, which clears both texts.
            var  userInfo = mJsonParser.fromJson(PicTextBeanSeed::class.java, jsonObject.toString()) as PicTextBeanSeed

            // The title is hidden when it is null or empty. The description is always set, even
            // when empty.
            val visibilityTitle = if(userInfo.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            content?.setVisibility(visibilityTitle)
            content?.setText(userInfo.title)
            desc?.setText(userInfo.desc)
            val jumpObjectBean = userInfo.jump
            // Together these checks mean the row appears only when jump exists and its action type
            // is non-null and non-empty.
            if (jumpObjectBean != null && jumpObjectBean.jumpActionType != null && !jumpObjectBean.jumpActionType.isNullOrEmpty()) {
                view_now?.visibility = View.VISIBLE
                view_line?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // After a failure the row and divider stay hidden because of the reset above.
            content?.setText("")
            desc?.setText("")
        }
    }

    public override fun onItemClick(holder: ViewHolder, rcmsgMessage: RCSkipTxtMsgMessage?, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>): Boolean {
        try {
            val jsonObject = JSONObject(rcmsgMessage?.data)
            val mJsonParser = JsonParser()
            // The payload is parsed again here, separately from binding.
            var  userInfo = mJsonParser.fromJson(PicTextBeanSeed::class.java, jsonObject.toString()) as PicTextBeanSeed
            var jumpObjectBean = userInfo.jump
            // If jump is null, reading its fields throws and the catch below only logs it, so the
            // tap does nothing.
            var jump_type = jumpObjectBean.jumpActionType
            var jump_param = jumpObjectBean.jumpParam
            if (jump_type != null && !jump_type.isNullOrEmpty()) {
                // Every branch returns false whether or not it navigated. A type that matches no
                // branch falls through to the false after the when.
                when {
                    "receiveBill" == jump_type -> {
                        //收到的金币信息，我的账单-收入
                        val intent = Intent(holder.context, BillActivityApple::class.java)
                        // pageIndex selects the bill screen's tab. The branches use 1 here, 0 for
                        // giveBill, 2 for rechargeBill, 3 for the exchange types and 4 for the
                        // salary types.
                        intent.putExtra("pageIndex", 1)
                        holder.context.startActivity(intent)
                        return false
                    }
                    "giveBill" == jump_type -> {
                        //发出去的金币信息 我的账单-支出
                        val intent = Intent(holder.context, BillActivityApple::class.java)
                        intent.putExtra("pageIndex", 0)
                        holder.context.startActivity(intent)
                        return false
                    }
                    "rechargeBill" == jump_type -> {
                        //我的账单-我的充值
                        val intent = Intent(holder.context, BillActivityApple::class.java)
                        intent.putExtra("pageIndex", 2)
                        holder.context.startActivity(intent)
                        return false
                    }
                    "rechargePage" == jump_type -> {
                        //去充值
                        WalletActivityApple.start(holder.context)
                        return false
                    }
                    "exchangeEvent" == jump_type -> {
                        //兑换现金
                        val intent = Intent(holder.context, BillActivityApple::class.java)
                        // For the exchange tab, childPageIndex picks the sub-tab. exchangeDiamond
                        // uses 3/0, exchangeEvent 3/1, exchangeOther 3/2 and exchangeOtherNew 3/3.
                        intent.putExtra("pageIndex", 3)
                        intent.putExtra("childPageIndex", 1)
                        holder.context.startActivity(intent)
                        return false
                    }
                    "exchangeDiamond" == jump_type -> {
                        //兑换钻石
                        val intent = Intent(holder.context, BillActivityApple::class.java)
                        intent.putExtra("pageIndex", 3)
                        intent.putExtra("childPageIndex", 0)
                        holder.context.startActivity(intent)
                        return false
                    }
                    "salaryBill" == jump_type -> {
                        //我的账单-家族工资
                        val intent = Intent(holder.context, BillActivityApple::class.java)
                        intent.putExtra("pageIndex", 4)
                        holder.context.startActivity(intent)
                        return false
                    }
                    "room" == jump_type -> {
                        //点击了房间uid列表
                        if (!jump_param.isNullOrEmpty()) {
                            var currentRoom = RoomChatState.getInstance().currentRoom
                            // The param is parsed as a Long, so a non-numeric value throws and is
                            // only logged. If the current room's uid equals it, a toast is shown
                            // instead of reopening the room.
                            if (currentRoom != null && currentRoom.getUid() == jump_param.toString().toLong()) {
                                ToastHelper.show(ApplicationApp.appContext.getString(R.string.grape_you_are_in_the_room))
                                return false
                            }
                            // The parse is repeated here to get the uid that is passed to the room
                            // opener.
                            val mRoomUid = jump_param.toString().toLong()
                            JumpRouter.openRoomByUid(holder.context, mRoomUid)
                            return false
                        }
                        return false
                    }
                    "h5" == jump_type -> {
                        //点击了h5地址，去打开WebView
                        if (!jump_param.isNullOrEmpty()) {
                            // The param is used directly as the URL for the web view screen.
                            WebCommonWebViewActivityMango.start(holder.context, jump_param.toString())
                            return false
                        }
                        return false
                    }
                    "chatMessage" == jump_type -> {
                        //点击了私聊地址，去打开私聊
                        if (!jump_param.isNullOrEmpty()) {
                            val currentUid = jump_param.toString()
                            // The param becomes the target user id of a private conversation.
                            ConversationLauncher.startConversation(holder.context, Conversation.ConversationType.PRIVATE, currentUid)
                            return false
                        }
                        return false
                    }
                    "vehicle" == jump_type -> {
                        //内容：去商店坐骑 Tab 页
                        StoreActivityMango.Companion.openShopTab(holder.context, 0)
                        return false
                    }
                    "headwear" == jump_type -> {
                        //内容：去商店头饰 Tab 页
                        StoreActivityMango.Companion.openShopTab(holder.context, 1)
                        return false
                    }
                    "agencyPage" == jump_type -> {
                        //家族申请
                        getAnchorApplyRecord(holder.context, jump_param, 2)
                        return false
                    }
                    "agencyMessagePage" == jump_type -> {
                        //加入家族的邀请信
                        if (!jump_param.isNullOrEmpty()) {
                            // With type 1 the param later becomes a zero-based page index in the
                            // callback.
                            getAnchorApplyRecord(holder.context, jump_param, 1)
                            return false
                        }
                        return false
                    }
                    "exchangeOther" == jump_type -> {
                        //兑换礼物
                        val intent = Intent(holder.context, BillActivityApple::class.java)
                        intent.putExtra("pageIndex", 3)
                        intent.putExtra("childPageIndex", 2)
                        holder.context.startActivity(intent)
                        return false
                    }
                    "salaryBillOutgo" == jump_type -> {
                        //薪资支出记录
                        val intent = Intent(holder.context, BillActivityApple::class.java)
                        intent.putExtra("pageIndex", 4)
                        // salaryBillOutgo uses the salary tab, 4, with sub-tab 1; salaryBill sets
                        // no sub-tab.
                        intent.putExtra("childPageIndex", 1)
                        holder.context.startActivity(intent)
                        return false
                    }
                    "exchangeOtherNew" == jump_type -> {
                        //兑换礼物
                        val intent = Intent(holder.context, BillActivityApple::class.java)
                        intent.putExtra("pageIndex", 3)
                        intent.putExtra("childPageIndex", 3)
                        holder.context.startActivity(intent)
                        return false
                    }
                }
            }
            // Reached when the action type is null or empty, or when it matched no branch.
            return false
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 判断是否是自定义消息
     *
     * @param messageContent 消息体
     * @return 判断
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCSkipTxtMsgMessage
    }

    /**
     * 创建视图 可以根据多种不同 viewType  绑定不同的 xml 布局文件
     *
     * @param parent   parent
     * @param viewType viewType
     * @return ViewHolder
     */
    public override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = MiscUtils.inflateView(parent,
            R.layout.layout_msg_skip_text_view_holder_content_fig, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun getSummarySpannable(context: Context, rcmsgMessage: RCSkipTxtMsgMessage?): Spannable {
        // Every message of this type shows the same generic summary.
        return SpannableString(context.getString(R.string.pineapple_msg_tips12))
    }

    // 请求家族申请记录：type 为 1 时打开家族消息页，为 2 时打开我的家族页
    private fun getAnchorApplyRecord(context: Context, jumpParam: String?, type: Int) {
        // Nothing happens unless the response is non-null, has code 200 and carries data. onError
        // is empty, so a failed request is silent.
        val mHandler = object: OkHttpManagerCherry.ResponseCallback<GuildInfoResponse?>() {
            override fun onResponse(response: GuildInfoResponse?) {
                if (response != null) {
                    if (response.code == 200 && response.data != null) {
                        if (type == 1) {
                            // The guild message page opens only when status is 1. A null guildId
                            // falls back to 0.
                            if (response.data.status == 1) {
                                val guildRoomId = response.data.guildId ?: 0
                                // The param is converted to a zero-based index: "2" gives 1, and a
                                // null or empty param gives 0.
                                val toInt = if (jumpParam.isNullOrEmpty()) 0 else jumpParam.toInt() - 1
                                GuildMessageActivityPineapple.Companion.openGuildMessage(context, guildRoomId, toInt)
                            }
                        }
                        else if (type == 2) {
                            // The guild home opens only when unionRole is 1, and it receives the
                            // whole response.
                            if (response.data.unionRole == 1) {
                                GuildHomeLauncher.openGuildHome(context, response)
                            }
                        }
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        }
        // The GET request carries the default parameters from ParamMapFactory.create(), and the
        // path comes from MiscUtils2.
        val map = ParamMapFactory.create()
        val url = MiscUtils2.getAnchorApplyRecordPath()
        OkHttpManagerCherry.getInstance().getRequest(url, map, mHandler)
    }
}
