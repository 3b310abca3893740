/*
 * Draws RCPicMessage items as a single image, loaded from the url of a CommActionBeanSeed parsed
 * from the message data; tapping the image does nothing. Binding hides both image views first and
 * then shows only img_picUrl once a bean is parsed; nothing in the shown code makes img_entery
 * visible. The summary is the same fixed string for every message.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.dorranix.live.R
import com.dorranix.live.ui.page.rc_room.bean.CommActionBeanSeed
import com.dorranix.live.ui.page.rc_room.message.RCPicMessage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import unnamed.ImageLoader
import org.json.JSONObject
import unnamed.JsonParser
import unnamed.MiscUtils

class RcStoreSendAttachmentCBNProvider : BaseMessageItemProvider<RCPicMessage>() {

    public override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, rcmsgMessage: RCPicMessage?, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>) {
        var img_picUrl = holder.getView(R.id.img_picUrl) as ImageView?
        var img_entery = holder.getView(R.id.img_entery) as ImageView?
        img_picUrl?.visibility = View.GONE
        // Both images start hidden so a recycled holder does not show an earlier picture when
        // parsing fails.
        img_entery?.visibility = View.GONE
        try {
            val jsonObject = JSONObject(rcmsgMessage?.data)
            val mJsonParser = JsonParser()
            var  userInfo = mJsonParser.fromJson(CommActionBeanSeed::class.java, jsonObject.toString()) as CommActionBeanSeed?
            if (userInfo != null) {
                // The non-null assertion means a layout without this view throws. The catch only
                // logs it, and the image stays hidden.
                ImageLoader.load(img_picUrl!!.context, userInfo.url, img_picUrl, false)
                // The view is made visible as soon as the load is issued, not when the image
                // finishes loading.
                img_picUrl.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onItemClick(holder: ViewHolder, rcmsgMessage: RCPicMessage?, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>): Boolean {
        // Returns false without any action, so tapping the image opens nothing.
        return false
    }
    /**
     * 判断是否是自定义消息
     *
     * @param messageContent 消息体
     * @return 判断
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCPicMessage
    }
    /**
     * 创建视图 可以根据多种不同 viewType  绑定不同的 xml 布局文件
     *
     * @param parent   parent
     * @param viewType viewType
     * @return ViewHolder
     */
    public override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = MiscUtils.inflateView(parent, R.layout.layout_msg_view_holder_store_send_fig,
            parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun getSummarySpannable(context: Context, rcmsgMessage: RCPicMessage?): Spannable {
        // Every message of this type shows the same generic summary.
        return SpannableString(context.getString(R.string.pineapple_msg_tips12))
    }

    init {
        // Enables read-state display for these items; the bubble and portrait settings are left at
        // the base defaults.
        mConfig.showReadState = true
    }
}
