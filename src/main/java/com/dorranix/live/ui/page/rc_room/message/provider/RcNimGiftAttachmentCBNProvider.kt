/*
 * Shows a private gift message as a gift image, a count such as "X3" and a formatted gift name.
 * The message data is parsed into RcPrivateGiftMessageBeanSeed, and its giftId is looked up
 * through the GiftApi that ServiceLocator returns. The views are filled only when both the bean
 * and the gift are found. The summary is always the generic pineapple_msg_tips12 string.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.ui.page.rc_room.bean.RcPrivateGiftMessageBeanSeed
import com.dorranix.live.ui.page.rc_room.message.RCPrivateGiftMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import unnamed.GiftApi
import unnamed.ImageLoader
import unnamed.JsonParser
import unnamed.MiscUtils
import unnamed.ServiceLocator

/**
 * <pre>
 *     desc   : 礼物消息类型
 * </pre>
 */
class RcNimGiftAttachmentCBNProvider : BaseMessageItemProvider<RCPrivateGiftMessage>() {

    init {
        mConfig.showReadState = true
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCPrivateGiftMessage
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        rcmsgMessage: RCPrivateGiftMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        try {
            val avatar = holder.getView<ImageView>(R.id.avatar)
            val giftNumber = holder.getView<TextView>(R.id.gift_number)
            val giftName = holder.getView<TextView>(R.id.gift_name)
            // The image and both texts are cleared first because view holders are reused. Without
            // this, a message whose bean or gift can't be found would keep the previous row's
            // image and text.
            Glide.with(avatar.context).clear(avatar)
            giftNumber.text = ""
            giftName.text = ""
            val gson = JsonParser()
            // The raw data string is parsed directly, with no JSONObject step in between.
            val bean = gson.fromJson(RcPrivateGiftMessageBeanSeed::class.java, rcmsgMessage?.data)
            if (bean != null) {
                // If the gift id is not known to GiftApi, the row stays blank after the reset
                // above.
                val gift = ServiceLocator.get(GiftApi::class.java).findGiftById(bean.giftId)
                if (gift != null) {
                    ImageLoader.load(avatar.context, gift.giftUrl, avatar)
                    // The count gets an "X" prefix, so a giftNum of 3 shows as "X3".
                    giftNumber.text = "X${bean.giftNum}"
                    giftName.text =
                        String.format(
                            giftName.context.getString(R.string.papaya_msg_view_holder_gift_name), gift.giftName
                        )
                }
            }
        } catch (e: Exception) {
            // Any failure, including a missing view, is only logged and leaves the views as they
            // were at that point.
            e.printStackTrace()
        }
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MiscUtils.inflateView(parent, R.layout.layout_msg_view_holder_gift_fig, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun getSummarySpannable(context: Context, rcmsgMessage: RCPrivateGiftMessage?): Spannable {
        return SpannableString(context.getString(R.string.pineapple_msg_tips12)) as Spannable
    }

    override fun onItemClick(
        holder: ViewHolder,
        rcmsgMessage: RCPrivateGiftMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ): Boolean {
        return false
    }
}
