/*
 * Renders union freeze warning messages as a card in a RongCloud conversation list. Each bind
 * blanks the texts and cancels any Glide load into the image view. It then parses the message's
 * JSON data into a RcUnionFreezeWarningBeanSeed and shows the guild id, the assessment end time,
 * the union name and a circular union image. A tap parses the data again and opens
 * CreateAgencyProgressActivityLongan for the union's id. The summary is a fixed string resource.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.data.bean.RcUnionFreezeWarningBeanSeed
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyProgressActivityLongan
import com.dorranix.live.ui.page.rc_room.message.RCUnionFreezeWarningMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import unnamed.DateFormatter
import unnamed.JsonParser
import unnamed.MiscUtils
import unnamed.SdkBridge

class RcUnionFreezeWarningProvider : BaseMessageItemProvider<RCUnionFreezeWarningMessage>()  {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching; the message list attaches the view.
        val v = MiscUtils.inflateView(parent, R.layout.layout_msg_union_freeze_warning_fig, parent, false)
        return ViewHolder(parent.context, v)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        rcmsgMessage: RCUnionFreezeWarningMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        try {
            val tv_title = holder.getView<TextView>(R.id.tv_title)
            val tv_end_time = holder.getView<TextView>(R.id.tv_end_time)
            val img_unionImage = holder.getView<ImageView>(R.id.img_unionImage)
            val tv_unionName = holder.getView<TextView>(R.id.tv_unionName)
            val tv_guildId = holder.getView<TextView>(R.id.tv_guildId)
            // Each lookup is null-checked, so a layout lacking one of these views still binds the
            // rest.
            listOf(tv_title, tv_end_time, tv_unionName, tv_guildId).forEach { it?.text = "" }
            // Cancels any Glide load still headed for this recycled image view, so an earlier
            // message's image cannot land on this card.
            img_unionImage?.let { Glide.with(it.context).clear(it) }

            val bean = JsonParser().fromJson(
                RcUnionFreezeWarningBeanSeed::class.java,
                JSONObject(rcmsgMessage?.data).toString()
            )

            // A null parse result binds nothing, so the views stay cleared.
            bean?.run {
                tv_title?.run {
                    // The guild id appears twice: inside the title format string, and below as an
                    // "ID:" label, e.g. guildId 1024 gives "ID:1024".
                    text = String.format(
                        context.getString(R.string.jujube_guild_trial_expiring), bean.guildId.toString()
                    )
                }

                tv_end_time?.run {
                    // Shown as year-month-day then 24-hour hours:minutes:seconds.
                    text = DateFormatter.format(bean.assessmentEndTime, "yyyy-MM-dd HH:mm:ss")
                }

                tv_unionName?.run {
                    text =  bean.unionName
                }

                tv_guildId?.run {
                    text = "ID:${bean.guildId}"
                }

                // Loads the union image cropped to a circle into the image view, using that view's
                // context.
                SdkBridge.loadImageCircular(img_unionImage?.context, bean.unionImage, img_unionImage)

            }
        } catch (e: Exception) {
            // Any failure, including a bad payload, is only logged. A bad payload leaves the
            // fields cleared.
            e.printStackTrace()
        }
    }

    override fun getSummarySpannable(context: Context, rcmsgMessage: RCUnionFreezeWarningMessage?): Spannable? {
        // Every message gets the same summary string resource.
        return SpannableString(context.getString(R.string.pineapple_msg_tips12))
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCUnionFreezeWarningMessage
    }

    override fun onItemClick(
        holder: ViewHolder,
        rcmsgMessage: RCUnionFreezeWarningMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ): Boolean {

        try {
            // The provider keeps nothing from bind, so the tap parses the data again; data that is
            // not a JSON object throws and is only printed.
            val bean = JsonParser().fromJson(
                RcUnionFreezeWarningBeanSeed::class.java,
                JSONObject(rcmsgMessage?.data).toString()
            )

            bean?.run {
                val context = holder.context
                val unionId = bean.unionId
                val intent = Intent(context, CreateAgencyProgressActivityLongan::class.java)
                // The progress screen receives the union id under the "unionId" extra.
                intent.putExtra("unionId", unionId)
                context.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Returns false whether or not the screen was started.
        return false
    }

    /**
     * Kotlin runs init blocks at construction in textual order, and this class has no property
     * initializers, so placing this block last still sets the config before any view is made.
     */
    init {
        mConfig.showReadState = true
        mConfig.showPortrait = false
        mConfig.showContentBubble = false
    }
}
