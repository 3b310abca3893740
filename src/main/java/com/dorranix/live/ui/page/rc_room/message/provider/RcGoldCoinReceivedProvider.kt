/*
 * Renders the gold coin received message in a RongCloud conversation list and handles taps on it.
 * The base provider inflates the row through onCreateMessageContentViewHolder and then calls
 * bindMessageContentViewHolder for it. The bind checks that the layout's views exist, clears the
 * fields and fills them from the message's JSON data, parsed as CoinReceivedBean. A tap parses the
 * same data as PicTextV2Bean and passes its jump to JumpRouter. getSummarySpannable supplies a
 * fixed summary text that does not depend on the message.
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
import com.dorranix.live.ui.page.rc_room.bean.CoinReceivedBean
import com.dorranix.live.ui.page.rc_room.message.RCGoldCoinReceivedMessage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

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

/**
 * description: 金币到账
 */
class RcGoldCoinReceivedProvider : BaseMessageItemProvider<RCGoldCoinReceivedMessage>() {

    /**
     * Row settings for the base provider: the read state is shown, but the portrait and the
     * content bubble are not.
     */
    init {
        mConfig.apply {
            showReadState = true
            showPortrait = false
            showContentBubble = false
        }
    }

    /**
     * Only RCGoldCoinReceivedMessage is handled by this provider; any other content, or null,
     * gives false.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is RCGoldCoinReceivedMessage
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The layout must hold every ID that the bind looks up, or the bind stops at the first one
        // that is missing.
        val view = MiscUtils.inflateView(parent, R.layout.layout_msg_gold_coin_received, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        rcmsgMessage: RCGoldCoinReceivedMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<out UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        val context = holder.context
        val itemView = holder.itemView
        // Every view of the layout has to be present; the first missing one is reported
        ViewFinder.findChildViewById(R.id.ll_view_now, itemView) as LinearLayout?
            ?: return missingView(itemView, R.id.ll_view_now)
        // Each lookup is a nullable cast. A view of another type throws ClassCastException, while
        // a missing view falls through to missingView, whose Unit result ends the bind.
        val tvCoin = ViewFinder.findChildViewById(R.id.tv_coin, itemView) as AppCompatTextView?
            ?: return missingView(itemView, R.id.tv_coin)
        val tvCreditDescriptionTitle =
            ViewFinder.findChildViewById(R.id.tv_credit_description_title, itemView) as AppCompatTextView?
                ?: return missingView(itemView, R.id.tv_credit_description_title)
        val tvCreditDescriptionValue =
            ViewFinder.findChildViewById(R.id.tv_credit_description_value, itemView) as AppCompatTextView?
                ?: return missingView(itemView, R.id.tv_credit_description_value)
        // Views whose reference is dropped, such as this title, are looked up only so that their
        // absence is reported; the bind never changes them.
        ViewFinder.findChildViewById(R.id.tv_credit_method_title, itemView) as AppCompatTextView?
            ?: return missingView(itemView, R.id.tv_credit_method_title)
        val tvCreditMethodValue =
            ViewFinder.findChildViewById(R.id.tv_credit_method_value, itemView) as AppCompatTextView?
                ?: return missingView(itemView, R.id.tv_credit_method_value)
        ViewFinder.findChildViewById(R.id.tv_credit_time_title, itemView) as AppCompatTextView?
            ?: return missingView(itemView, R.id.tv_credit_time_title)
        val tvCreditTimeValue =
            ViewFinder.findChildViewById(R.id.tv_credit_time_value, itemView) as AppCompatTextView?
                ?: return missingView(itemView, R.id.tv_credit_time_value)
        ViewFinder.findChildViewById(R.id.tv_title, itemView) as AppCompatTextView?
            ?: return missingView(itemView, R.id.tv_title)
        ViewFinder.findChildViewById(R.id.view_line, itemView)
            ?: return missingView(itemView, R.id.view_line)
        // The root of the layout is a LinearLayout
        itemView as LinearLayout

        // Fields are cleared and the description is hidden before parsing, so a recycled row whose
        // data fails to parse shows empty values instead of the previous message's.
        tvCoin.text = ""
        tvCreditMethodValue.text = ""

        tvCreditDescriptionTitle.visibility = View.GONE
        tvCreditDescriptionValue.visibility = View.GONE
        tvCreditDescriptionValue.text = ""

        tvCreditTimeValue.text = ""

        try {
            // The data is wrapped and turned back into a string before parsing. A null data still
            // goes through JSONObject.
            val data = JSONObject(rcmsgMessage?.data)
            // The re-serialised JSON text is mapped onto CoinReceivedBean. Any failure here or
            // further down jumps to the catch, which leaves the fields cleared above.
            val coinReceivedBean = JsonParser().fromJson(
                CoinReceivedBean::class.java,
                data.toString()
            ) as CoinReceivedBean

            // The amount is shown as it is, with no number formatting.
            tvCoin.text = "${coinReceivedBean.goldAmount}"

            val drawableCoin = ContextCompat.getDrawable(context, R.drawable.ic_salary_coin)
            drawableCoin?.setBounds(0, 0, DensityUtils.dpToPx(30.0f), DensityUtils.dpToPx(30.0f))

            // Business name lookup order: the i18n map entry for the current language if it is not
            // empty, then the map's en entry, then businessArName for ar or businessEnName
            // otherwise. Example: language fr with a map holding only en mapped to Salary gives
            // Salary; with no map and language ar, businessArName is used.
            val lang = LocaleUtils2.getLanguage()
            val businessName = coinReceivedBean.businessNameDorranixI18N
            val businessName2 =
                businessName?.get(lang).takeIf { !it.isNullOrEmpty() } ?: businessName?.get("en").orEmpty()
            val businessName3 = businessName2.ifEmpty {
                if (lang == "ar") coinReceivedBean.businessArName.orEmpty() else  coinReceivedBean.businessEnName.orEmpty()
            }
            tvCreditMethodValue.text = businessName3

            // The description uses the same language-then-en lookup but has no further fallback,
            // so an empty result keeps both description views hidden.
            val businessDesc = coinReceivedBean.messageDescDorranixI18N
            val businessDesc2 =
                businessDesc?.get(lang).takeIf { !it.isNullOrEmpty() } ?: businessDesc?.get("en").orEmpty()
            if (businessDesc2.isEmpty()) {
                tvCreditDescriptionTitle.visibility = View.GONE
                tvCreditDescriptionValue.visibility = View.GONE
            } else {
                tvCreditDescriptionTitle.visibility = View.VISIBLE
                tvCreditDescriptionValue.visibility = View.VISIBLE
                tvCreditDescriptionValue.text = businessDesc2
            }

            // createTime is turned into display text by DateFormatter.
            tvCreditTimeValue.text = DateFormatter.format(coinReceivedBean.createTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a missing view by its resource name through CrashReportContinuation. It returns
     * Unit, which lets callers write return missingView(...) to end the bind.
     */
    private fun missingView(itemView: View, id: Int) {
        CrashReportContinuation.throwNullPointer(
            "Missing required view with ID: " + itemView.resources.getResourceName(id)
        )
    }

    /**
     * The summary is always the same string resource, the one the invite result providers also
     * use.
     */
    override fun getSummarySpannable(context: Context?, t: RCGoldCoinReceivedMessage?): Spannable {
        return SpannableString(context?.getString(R.string.pineapple_msg_tips12))
    }

    override fun onItemClick(
        holder: ViewHolder,
        rcmsgMessage: RCGoldCoinReceivedMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<out UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ): Boolean {
        // Reads the same data as the bind, but as PicTextV2Bean, so only its jump field matters
        // here; parse or jump errors are printed and ignored.
        try {
            val data = JSONObject(rcmsgMessage?.data)
            val pictureTextV2Bean = JsonParser().fromJson(
                PicTextV2Bean::class.java,
                data.toString()
            ) as PicTextV2Bean
            JumpRouter.handleJump(holder.context, pictureTextV2Bean.jump)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // false is returned whether or not the jump ran.
        return false
    }

}
