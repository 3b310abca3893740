/*
 * Renders room-level-reward messages in a RongCloud conversation list as a card without portrait
 * or bubble. The provider claims only RCRoomLevelRewardMsgMessage content. On each bind it parses
 * the message's JSON data into a RoomLevelRewardBeanSeed, then fills a title, an info line and a
 * Flexbox-laid list of rewards. Tapping the card or any reward item opens the room decoration web
 * page. Every parse or bind failure is caught and only printed.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorranix.live.R
import com.dorranix.live.data.bean.RoomLevelRewardBeanSeed
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.ui.page.rc_room.adapter.RoomLevelRewardAdapter
import com.dorranix.live.ui.page.rc_room.message.RCRoomLevelRewardMsgMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import unnamed.MiscUtils
import unnamed.JsonParser
import unnamed.WebUrls

class RcRoomLevelRewardProvider : BaseMessageItemProvider<RCRoomLevelRewardMsgMessage>() {
    /**
     * Shows the read state but hides the sender portrait and the standard content bubble, so only
     * the inflated card is drawn.
     */
    init {
        mConfig.showReadState = true
        mConfig.showPortrait = false
        mConfig.showContentBubble = false
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCRoomLevelRewardMsgMessage
    }

    override fun getSummarySpannable(
        context: Context,
        rcRoomDailyFlowRewardMessage: RCRoomLevelRewardMsgMessage?
    ): Spannable {
        // The summary is the same string resource for every message; the message argument is not
        // read and may be null.
        return SpannableString(context.getString(R.string.pineapple_msg_tips12))
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        messageContentViewType: Int
    ): ViewHolder {
        // Inflated without attaching, since the message list attaches the view itself.
        val view = MiscUtils.inflateView(
            parent,
            R.layout.layout_msg_room_level_reward_fig,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        parentViewHolder: ViewHolder,
        rcRoomLevelRewardMsgMessageMango: RCRoomLevelRewardMsgMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        iViewProviderListener: IViewProviderListener<UiMessage>
    ) {
        // All lookups and parsing sit in one try, so a bad payload prints a stack trace and leaves
        // the views as far as they got.
        try {
            val tvTitle = viewHolder.getView<TextView>(R.id.tv_title)
            val tvInfo = viewHolder.getView<TextView>(R.id.tv_info)
            val recyclerReward = viewHolder.getView<RecyclerView>(R.id.recycler_reward)

            //设置布局管理器
            val layoutManager = FlexboxLayoutManager(viewHolder.context)
            //方向 主轴为水平方向，起点在左端
            layoutManager.flexDirection = FlexDirection.ROW
            // Rewards run left to right in rows, with equal space around each item, so a short row
            // is spread across the width instead of packed to the left.
            layoutManager.justifyContent = JustifyContent.SPACE_AROUND
            recyclerReward.layoutManager = layoutManager

            // A fresh adapter is made on every bind, so a recycled holder never keeps the reward
            // list of the message it showed before.
            val mAdapter: RoomLevelRewardAdapter =
                RoomLevelRewardAdapter(R.layout.item_room_level_reward_durian)
            mAdapter.setOnItemClickListener { _, _, position ->
                val itemData = mAdapter.getItem(position)
                // Any non-null item opens the same decoration page; the item's own data is not
                // used.
                itemData?.let {
                    val url = WebUrls.roomDecorationUrl
                    WebCommonWebViewActivityMango.start(viewHolder.context, url)
                }
            }
            recyclerReward.adapter = mAdapter


            // Cleared before parsing so that a recycled holder shows blank text, not the previous
            // message's, when parsing fails or yields null.
            tvTitle.text = ""
            tvInfo.text = ""
            // The data string must be a JSON object; anything else throws JSONException here, and
            // the catch below absorbs it.
            val jo = JSONObject(rcRoomLevelRewardMsgMessageMango?.data)
            val roomLevelRewardBean = JsonParser().fromJson(
                RoomLevelRewardBeanSeed::class.java,
                jo.toString()
            ) as RoomLevelRewardBeanSeed?
            roomLevelRewardBean?.let {
                // Inserts erbanNo, as text, into the title format string; the info line does the
                // same with roomLevel.
                tvTitle.text = String.format(
                    viewHolder.context.getString(R.string.longan_room_level_rewards),
                    it.erbanNo.toString()
                )
                tvInfo.text =
                    String.format(
                        viewHolder.context.getString(R.string.longan_congratulations_your_room_has_been_upgraded_to_level),
                        it.roomLevel.toString()
                    )
                // Replaces the adapter's list with this message's rewards.
                mAdapter.setNewData(it.rewards)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(
        viewHolder: ViewHolder,
        rcRoomLevelRewardMsgMessageMango: RCRoomLevelRewardMsgMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        iViewProviderListener: IViewProviderListener<UiMessage>
    ): Boolean {
        try {
            val url = WebUrls.roomDecorationUrl
            WebCommonWebViewActivityMango.start(viewHolder.context, url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns false whether or not the page was opened.
        return false
    }
}
