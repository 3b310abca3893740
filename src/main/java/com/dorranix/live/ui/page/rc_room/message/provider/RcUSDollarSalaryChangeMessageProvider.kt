/*
 * Renders a US dollar salary change message as an item in a conversation list and handles taps on
 * it. The item shows a signed dollar amount, a business name in the current language and an entry
 * time, all parsed from the message's JSON data string. Binding first checks that each required
 * view of the layout is present, then fills the three value fields. A missing view ends in a null
 * pointer report that names its resource. A tap parses the same data as a different bean to get a
 * jump target and hands it to the router.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dorranix.live.R
import com.dorranix.live.core.im.custom.bean.PicTextV2Bean
import com.dorranix.live.ui.page.rc_room.bean.USDollarSalaryChangedBean
import com.dorranix.live.ui.page.rc_room.message.RCUSDollarSalaryChangeMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import unnamed.AmountFormatter
import org.json.JSONObject
import androidx.core.content.ContextCompat
import unnamed.CrashReportContinuation
import unnamed.DateFormatter
import unnamed.DensityUtils
import unnamed.JsonParser
import unnamed.JumpRouter
import unnamed.LocaleUtils2
import unnamed.MiscUtils
import unnamed.ViewFinder

class RcUSDollarSalaryChangeMessageProvider : BaseMessageItemProvider<RCUSDollarSalaryChangeMessage>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = MiscUtils.inflateView(parent, R.layout.layout_msg_usd_salary_changed, parent, false)
        return ViewHolder(parent.context, v)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        rcmsgMessage: RCUSDollarSalaryChangeMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        val context = holder.context
        val itemView = holder.itemView

        // Every view of the layout must be present; otherwise the first missing id is reported
        var missingId = R.id.ll_view_now
        // A return to this label leaves only the block and lands on the report below, with
        // missingId set to the view that was last looked up. The title views and the divider are
        // checked for presence but never filled.
        run bindViews@{
            if ((ViewFinder.findChildViewById(R.id.ll_view_now, itemView) as LinearLayout?) == null) return@bindViews
            missingId = R.id.tv_entry_method_title
            if ((ViewFinder.findChildViewById(R.id.tv_entry_method_title, itemView) as AppCompatTextView?) == null) return@bindViews
            missingId = R.id.tv_entry_method_value
            val tvEntryMethodValue = ViewFinder.findChildViewById(R.id.tv_entry_method_value, itemView) as AppCompatTextView?
                ?: return@bindViews
            missingId = R.id.tv_entry_time_title
            if ((ViewFinder.findChildViewById(R.id.tv_entry_time_title, itemView) as AppCompatTextView?) == null) return@bindViews
            missingId = R.id.tv_entry_time_value
            val tvEntryTimeValue = ViewFinder.findChildViewById(R.id.tv_entry_time_value, itemView) as AppCompatTextView?
                ?: return@bindViews
            missingId = R.id.tv_usd_salary
            val tvUSDSalary = ViewFinder.findChildViewById(R.id.tv_usd_salary, itemView) as AppCompatTextView?
                ?: return@bindViews
            missingId = R.id.view_line
            if ((ViewFinder.findChildViewById(R.id.view_line, itemView) as View?) == null) return@bindViews

            // The fields are cleared before parsing, so if parsing fails a reused holder does not
            // keep the values of the message it showed before.
            tvUSDSalary.text = ""
            tvEntryMethodValue.text = ""
            tvEntryTimeValue.text = ""

            try {
                // The data string is parsed into a JSONObject and serialized again before bean
                // mapping; malformed data throws here and is caught below, which leaves the fields
                // blank.
                val bean = JsonParser().fromJson(
                    USDollarSalaryChangedBean::class.java,
                    JSONObject(rcmsgMessage?.data).toString()
                )

                // A flowType of 1 gives a "+" prefix; any other value, 0 included, gives "-", so
                // flowType 2 shows "-$" followed by the formatted amount.
                tvUSDSalary.text = (if (bean.flowType == 1) "+" else "-") + "$" + AmountFormatter.formatAmount(bean.dollarAmount)

                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_salary_coin)
                drawable?.setBounds(0, 0, DensityUtils.dpToPx(30.0f), DensityUtils.dpToPx(30.0f))

                val currentLanguage = LocaleUtils2.getCurrentLanguage()

                // Falls back to the English name when the current language has none
                val businessName = bean.businessNameDorranixI18N?.get(currentLanguage)
                    ?.takeIf { it.isNotEmpty() }
                    ?: bean.businessNameDorranixI18N?.get("en")
                    ?: ""

                tvEntryMethodValue.text = businessName

                tvEntryTimeValue.text = DateFormatter.formatTime(bean.createTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This plain return leaves the whole method, so the report below runs only when a view
            // lookup ended the block early.
            return
        }
        // The resource name includes the package and type, for example a form such as
        // package:id/tv_usd_salary.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * The summary is the same fixed string for every message of this type, whatever its data
     * holds.
     */
    override fun getSummarySpannable(context: Context?, message: RCUSDollarSalaryChangeMessage?): Spannable {
        return SpannableString(context?.getString(R.string.pineapple_msg_tips12))
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is RCUSDollarSalaryChangeMessage
    }

    /**
     * Only the jump field of the parsed bean is used. A parse or routing exception is printed and
     * the method still returns false.
     */
    override fun onItemClick(
        holder: ViewHolder,
        rcmsgMessage: RCUSDollarSalaryChangeMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ): Boolean {

        try {
            val bean = JsonParser().fromJson(
                PicTextV2Bean::class.java,
                JSONObject(rcmsgMessage?.data).toString()
            )

            val context = holder.context

            JumpRouter.handleJump(context, bean.jump)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * These flags set how the base provider lays out each item: read state is shown, and the
     * portrait and content bubble are hidden.
     */
    init {
        mConfig.showReadState = true
        mConfig.showPortrait = false
        mConfig.showContentBubble = false
    }
}
