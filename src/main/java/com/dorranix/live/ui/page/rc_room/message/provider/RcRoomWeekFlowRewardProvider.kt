/*
 * Renders weekly flow reward messages as a card in a RongCloud conversation list. Binding first
 * resets every field, then parses the message's JSON data into a RoomWeekFlowRewardBeanSeed. It
 * shows coin, erbanNo, a formatted flow, the room level and a rate, and it reveals a "view now"
 * row and divider only when the payload carries a jump with an action type. A tap parses the same
 * data again. When the jump is "chargeRecordListPage" with parameters, the tap opens
 * BillActivityApple at the tab and sub-tab the parameters name, converted from 1-based to 0-based.
 * Failures are caught and printed.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorranix.live.R
import com.dorranix.live.data.bean.JumpObjectBeanV2Seed
import com.dorranix.live.data.bean.RoomWeekFlowRewardBeanSeed
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple
import com.dorranix.live.ui.page.rc_room.message.RCRoomWeekFlowRewardMsgMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import unnamed.MiscUtils
import unnamed.JsonParser
import unnamed.LocaleUtils2
import unnamed.NumberFormatter
import unnamed.ObjectsUtil

class RcRoomWeekFlowRewardProvider : BaseMessageItemProvider<RCRoomWeekFlowRewardMsgMessage>() {
    init {
        // Shows the read state but hides the sender portrait and the standard content bubble.
        mConfig.showReadState = true
        mConfig.showPortrait = false
        mConfig.showContentBubble = false
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCRoomWeekFlowRewardMsgMessage
    }

    override fun getSummarySpannable(
        context: Context,
        rcRoomWeekFlowRewardMessage: RCRoomWeekFlowRewardMsgMessage?
    ): Spannable {
        // The summary is a fixed string resource; the message is not read.
        return SpannableString(context.getString(R.string.pineapple_msg_tips12))
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        messageContentViewType: Int
    ): ViewHolder {
        val view = MiscUtils.inflateView(
            parent,
            R.layout.layout_msg_room_week_flow_reward_fig,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        parentViewHolder: ViewHolder,
        rcRoomWeekFlowRewardMsgMessageMango: RCRoomWeekFlowRewardMsgMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        iViewProviderListener: IViewProviderListener<UiMessage>
    ) {
        try {
            val tvCoin = viewHolder.getView<TextView>(R.id.tv_coin)
            val tvErbanNo = viewHolder.getView<TextView>(R.id.tv_erbanNo)
            val tvFlow = viewHolder.getView<TextView>(R.id.tv_flow)
            val tvRoomLevel = viewHolder.getView<TextView>(R.id.tv_roomLevel)
            val tvRate = viewHolder.getView<TextView>(R.id.tv_rate)
            val llViewNow = viewHolder.getView<LinearLayout>(R.id.ll_view_now)
            val viewLine = viewHolder.getView<View>(R.id.view_line)


            // Resets every text and hides the view-now row and divider, so a recycled holder drops
            // the previous message's values; only this payload can bring them back.
            tvCoin.text = ""
            tvErbanNo.text = ""
            tvFlow.text = ""
            tvRoomLevel.text = ""
            tvRate.text = ""
            llViewNow?.visibility = View.GONE
            viewLine?.visibility = View.GONE

            // The data must be a JSON object; other text throws JSONException, and the catch
            // absorbs it with the fields still blank.
            val jo = JSONObject(rcRoomWeekFlowRewardMsgMessageMango?.data)
            val roomFlowRewardBean = JsonParser().fromJson(
                RoomWeekFlowRewardBeanSeed::class.java,
                jo.toString()
            ) as RoomWeekFlowRewardBeanSeed?
            roomFlowRewardBean?.let {
                tvCoin.text = it.coin.toString()
                tvErbanNo.text = it.erbanNo.toString()
                // Only flow goes through NumberFormatter; the other numbers are shown with plain
                // toString.
                tvFlow.text = NumberFormatter.format(it.flow)
                tvRoomLevel.text = it.roomLevel.toString()
                // A missing rate shows as 0.0. Example: rate 12.5 reads "12.5%" left to right and
                // "%12.5" in an RTL locale.
                val rate = it.rate ?: 0.0
                // RTL layouts put the percent sign in front
                if (LocaleUtils2.isRtl()) {
                    tvRate.text = "%$rate"
                } else {
                    tvRate.text = "$rate%"
                }

            }
            // If parsing yielded null, the !! throws here, and the catch leaves the row and
            // divider hidden.
            val jumpBean = roomFlowRewardBean!!.jump
            if (jumpBean != null) {
                // Any non-empty action type reveals the row, but a tap acts only for
                // "chargeRecordListPage".
                if (!jumpBean.jumpActionType.isNullOrEmpty()) {
                    llViewNow?.visibility = View.VISIBLE
                    viewLine?.visibility = View.VISIBLE
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(
        viewHolder: ViewHolder,
        rcRoomWeekFlowRewardMsgMessageMango: RCRoomWeekFlowRewardMsgMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        iViewProviderListener: IViewProviderListener<UiMessage>
    ): Boolean {
        try {
            // The provider keeps no state between bind and click, so the tap parses the message
            // data again.
            val jo = JSONObject(rcRoomWeekFlowRewardMsgMessageMango?.data)
            val roomFlowRewardBean = JsonParser().fromJson(
                RoomWeekFlowRewardBeanSeed::class.java,
                jo.toString()
            ) as RoomWeekFlowRewardBeanSeed?

            roomFlowRewardBean?.let {
                var jumpBean: JumpObjectBeanV2Seed? = roomFlowRewardBean.jump
                val jumpActionType = jumpBean?.jumpActionType
                val jumpParam = jumpBean?.jumpParam

                if (jumpBean != null) {
                    if (!jumpActionType.isNullOrEmpty() && ObjectsUtil.equal(
                            jumpActionType,
                            "chargeRecordListPage"
                        ) && jumpParam != null
                    ) {
                        // jumpParam is read as JSON text. A missing or non-integer jumpIndex or
                        // jumpSecondIndex throws, the catch absorbs it, and nothing opens.
                        val jo = JSONObject(jumpParam.toString())
                        //需要减1
                        var junpIndex = jo.getInt("jumpIndex")
                        var junpSecondIndex = jo.getInt("jumpSecondIndex")
                        // Both indices are 1-based and must be positive. Example: jumpIndex 2 and
                        // jumpSecondIndex 1 start the bill screen with pageIndex 1 and
                        // childPageIndex 0. A value of 0 or below opens nothing.
                        if (junpIndex > 0 && junpSecondIndex > 0) {
                            junpIndex -= 1
                            junpSecondIndex -= 1
                            val intent = Intent(
                                viewHolder.context,
                                BillActivityApple::class.java
                            )
                            intent.putExtra("pageIndex", junpIndex)
                            intent.putExtra("childPageIndex", junpSecondIndex)
                            viewHolder.context.startActivity(intent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns false in every case, including when the bill screen was started.
        return false
    }
}
