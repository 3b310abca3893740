/*
 * Fills an activity share card from plain keys of the message data (title, startTime, erbanNo and
 * image), and opens the activity details page for the id key on tap. Unlike the other providers,
 * it leaves the provider config untouched. Any exception during binding clears all four views and
 * cancels the image load, so a recycled holder shows nothing stale. The summary is always the
 * generic tips string.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry
import com.dorranix.live.ui.page.rc_room.message.RCRoomActivityShareMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import unnamed.ImageRequestManager
import unnamed.TimeUtils
import unnamed.DateFormatter
import unnamed.SdkBridge
import unnamed.MiscUtils

/**
 * Renders the room activity share card inside room chat.
 */
class RcRoomActivityShareProvider : BaseMessageItemProvider<RCRoomActivityShareMessage?>()
{
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parent: ViewHolder,
        data: RCRoomActivityShareMessage?,
        model: UiMessage,
        position: Int,
        dataSet: List<UiMessage>,
        itemClickListener: IViewProviderListener<UiMessage>
    ) {
        // The holder may be null, so each view reference is nullable, and writes through ?. are
        // skipped when the holder or view is missing.
        val tvTitle = holder?.getView<TextView>(R.id.tv_title)
        val tvStartTime = holder?.getView<TextView>(R.id.tv_startTime)
        val tvErbanNo = holder?.getView<TextView>(R.id.tv_erbanNo)
        val imImage = holder?.getView<ImageView>(R.id.im_image)
        try {
            val jsonObject = JSONObject(data?.data)
            // optString falls back to an empty title when the key is absent.
            tvTitle?.text = jsonObject.optString("title", "")
            // The !! throws when the view is missing. The catch then clears all fields.
            tvStartTime!!.text = getStartTime(jsonObject.optLong("startTime"))
            // A missing or invalid number is shown as -1
            tvErbanNo?.text = (try { jsonObject.getInt("erbanNo") } catch (e: Exception) { -1 }).toString()
            (Glide.with(imImage!!.context) as ImageRequestManager).asDrawable().load(SdkBridge.normalizeUrl(jsonObject.optString("image", ""))).into(imImage)
        } catch (e: Exception) {
            e.printStackTrace()
            tvTitle?.text = ""
            tvStartTime?.text = ""
            tvErbanNo?.text = ""
            imImage?.let { Glide.with(it.context).clear(it) }
        }
    }

    /**
     * The start time in milliseconds, formatted with the given pattern.
     */
    fun getStartTime(startTime: Long): String {
        // The pattern is fixed here, so callers only choose the instant.
        return DateFormatter.formatTime(startTime, "yyyy-MM-dd HH:mm:ss")
    }

    override fun getSummarySpannable(context: Context?, t: RCRoomActivityShareMessage?): Spannable {
        return SpannableString(context?.getString(R.string.pineapple_msg_tips12))
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCRoomActivityShareMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = MiscUtils.inflateView(parent, R.layout.ui_kit_message_item_activity_share_fig,parent,false)
        return ViewHolder(parent.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        data: RCRoomActivityShareMessage?,
        model: UiMessage,
        position: Int,
        dataSet: List<UiMessage>,
        itemClickListener: IViewProviderListener<UiMessage>
    ): Boolean {
        try {
            val jsonObject = JSONObject(data?.data)
            // A missing or invalid id is passed on as -1
            val id = try { jsonObject.getInt("id") } catch (e: Exception) { -1 }
            // A null holder passes a null context, and a missing id arrives as -1.
            ActivityDetailsActivityRaspberry.start(holder?.context, id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns false both after starting the page and after a caught failure.
        return false
    }

}
