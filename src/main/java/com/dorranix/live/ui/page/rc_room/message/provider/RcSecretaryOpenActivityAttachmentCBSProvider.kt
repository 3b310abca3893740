/*
 * Renders RCRoomActivityStartMessage items in the Rong IM conversation list as an activity card
 * and opens the activity details screen when the card is tapped. The list uses isMessageViewType
 * to route a message here, onCreateMessageContentViewHolder to inflate the card once per holder,
 * and bindMessageContentViewHolder for each position it shows. The conversation summary is always
 * the same fixed string. Binding and clicking each parse the message's data string into a
 * SecretaryOpenActivityAttachment on their own, so the provider keeps no per-message state beyond
 * the base config set in init.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.core.im.custom.bean.SecretaryOpenActivityAttachment
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry
import com.dorranix.live.ui.page.rc_room.message.RCRoomActivityStartMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import unnamed.DateTimeUtils
import org.json.JSONObject
import unnamed.SdkBridge
import unnamed.MiscUtils

class RcSecretaryOpenActivityAttachmentCBSProvider : BaseMessageItemProvider<RCRoomActivityStartMessage>() {

    init {
        // Enables read-state display in the base provider's config for every item this provider
        // draws.
        mConfig.showReadState = true
    }

    public override fun getSummarySpannable(
        context: Context,
        rcmsgMessage: RCRoomActivityStartMessage?
    ): Spannable {
        //头部显示消息摘要，此处对自定义的消息内容进行设置
        return SpannableString(context.getString(R.string.pineapple_msg_tips12))
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCRoomActivityStartMessage
    }

    public override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because the list attaches the view itself once it is wrapped in
        // the ViewHolder.
        val view = MiscUtils.inflateView(
            parent,
            R.layout.ui_kit_message_item_secretary_open_activity_fig,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    public override fun bindMessageContentViewHolder(
        holder: ViewHolder, parentHolder: ViewHolder, rcmsgMessage: RCRoomActivityStartMessage?, uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage?>,
        listener: IViewProviderListener<UiMessage?>
    ) {
        //界面展示数据
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvStartTime = holder.getView<TextView>(R.id.tv_startTime)
        val tvErbanNo = holder.getView<TextView>(R.id.tv_erbanNo)
        val ivImage = holder.getView<ImageView>(R.id.im_image)
        // The data string is read by org.json and then handed to fastjson to fill the attachment.
        // If data is null or not valid JSON, the JSONObject constructor throws and the catch
        // clears the card.
        try {
            val bean = JSONObject(rcmsgMessage?.data)
            val activity = SecretaryOpenActivityAttachment()
            activity.fromJson(JSON.parseObject(bean.toString()))
            tvTitle?.text = activity.title
            tvStartTime?.text = getStartTime(activity.startTime)
            // Concatenating with an empty string turns the number into text for the TextView.
            tvErbanNo?.text =
                    "" + activity.erbanNo
            Glide.with(holder.context).load(SdkBridge.normalizeUrl(activity.image)).into(ivImage)
        } catch (e: Exception) {
            e.printStackTrace()
            // Holders are recycled, so clearing here keeps a bad payload from showing the previous
            // message's text and image.
            tvTitle?.text = ""
            tvStartTime?.text = ""
            tvErbanNo?.text = ""
            ivImage?.let { Glide.with(it.context).clear(it) }
        }
    }

    /**
     * Passes the long's decimal string to DateTimeUtils.formatTime with a 24-hour pattern that
     * includes seconds.
     */
    fun getStartTime(startTime: Long): String {
        return DateTimeUtils.formatTime(startTime.toString()+"", "yyyy-MM-dd HH:mm:ss")
    }


    public override fun onItemClick(
        holder: ViewHolder, rcmsgMessage: RCRoomActivityStartMessage?, uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage?>,
        listener: IViewProviderListener<UiMessage?>
    ): Boolean {
        //点击事件自行处理
        try {
            // The payload is parsed again here, separately from binding; any failure is only
            // logged and nothing opens.
            val bean = JSONObject(rcmsgMessage?.data)
            val activity = SecretaryOpenActivityAttachment()
            activity.fromJson(JSON.parseObject(bean.toString()))
            ActivityDetailsActivityRaspberry.start(holder.context,activity.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns false on every path, whether or not the details screen was started.
        return false
    }
}
