/*
 * Renders the salary notice card in room chat. Bind and click each parse the message's JSON
 * payload into a SalaryNoticeMsgBeanSeed on their own, so nothing is kept between them. Bind fills
 * the month line and the salary amounts, and shows the guild row only for a president. A click
 * with the "agencyRecordDetails" jump action first sends a GET request and opens the guild member
 * details page only when that request succeeds.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.im.custom.bean.SalaryNoticeMsgBeanSeed
import com.dorranix.live.library.ui.me.guild.activity.GuildMemberDataDetailsV2Activity
import com.dorranix.live.ui.page.rc_room.message.RCSalaryNoticeMsgMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import unnamed.GuildInfoResponse
import unnamed.JsonParser
import unnamed.LocaleUtils2
import unnamed.MiscUtils2
import unnamed.NumberFormatter
import unnamed.ParamMapFactory
import org.json.JSONObject
import unnamed.MiscUtils

class RcSalaryNoticeProvider : BaseMessageItemProvider<RCSalaryNoticeMsgMessage>() {

    /**
     * The card draws with no portrait and no default bubble, but the read state is still shown.
     */
    init {
        mConfig.showReadState = true
        mConfig.showPortrait = false
        mConfig.showContentBubble = false
    }

    /**
     * The summary is one fixed string, whatever the salary values.
     */
    public override fun getSummarySpannable(
        context: Context,
        rcmsgMessage: RCSalaryNoticeMsgMessage?
    ): Spannable {
        //头部显示消息摘要，此处对自定义的消息内容进行设置
        return SpannableString(context.getString(R.string.pineapple_msg_tips12))
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCSalaryNoticeMsgMessage
    }

    public override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = MiscUtils.inflateView(
            parent,
            R.layout.layout_msg_salary_notice_view_holder_content_fig,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    public override fun bindMessageContentViewHolder(
        holder: ViewHolder, parentHolder: ViewHolder, rcmsgMessage: RCSalaryNoticeMsgMessage?, uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage?>,
        listener: IViewProviderListener<UiMessage?>
    ) {
        //界面展示数据
        val tvDesc = holder.getView<TextView>(R.id.desc)
        val rlGuildSalary: RelativeLayout = holder.getView<RelativeLayout>(R.id.rl_guild_salary)
        val tvCharmSalary = holder.getView<TextView>(R.id.tv_charmSalary)
        val tvDiamondSalary = holder.getView<TextView>(R.id.tv_diamondSalary)
        val tvTotalSalary = holder.getView<TextView>(R.id.tv_totalSalary)
        val tvGuildSalary = holder.getView<TextView>(R.id.tv_guild_salary)
        val tvAdvancedPayment = holder.getView<TextView>(R.id.tv_advanced_payment)
        val tvPendingPayment = holder.getView<TextView>(R.id.tv_pending_payment)
        try {
            // A null or non-JSON payload throws here. So does a null parse result, at the cast
            // below. The catch then blanks every text field.
            val bean = JSONObject(rcmsgMessage?.data)
            val gson = JsonParser()
            val salary = gson.fromJson(
                SalaryNoticeMsgBeanSeed::class.java,
                bean.toString()
            ) as SalaryNoticeMsgBeanSeed

            // giveMonth fills the placeholder in the thank-you format resource.
            tvDesc?.text = String.format(
                holder.context.getString(R.string.lychee_thank_you_for_yourhard_work),
                salary.giveMonth)
            // Only presidents see the guild salary row. It is set on each bind, so a recycled
            // holder does not keep the previous message's row.
            if (salary.isPresident) {
                rlGuildSalary.visibility = View.VISIBLE
            } else {
                rlGuildSalary.visibility = View.GONE
            }
            // Each amount is formatted and then "$" is appended, with no space.
            tvCharmSalary?.text = NumberFormatter.format(salary.charmSalary)+"$"
            tvDiamondSalary?.text = NumberFormatter.format(salary.diamondSalary)+"$"
            tvTotalSalary?.text = NumberFormatter.format(salary.totalSalary)+"$"
            tvGuildSalary?.text = NumberFormatter.format(salary.agentSalary)+"$"
            // The advance is shown as a deduction. Zero gets no sign. Any other value gets "-" in
            // front in LTR layouts, or "$-" at the end in RTL layouts.
            if (salary.givedCharmSalary == 0L)
                tvAdvancedPayment?.text = NumberFormatter.format(salary.givedCharmSalary)+"$"
            else if(LocaleUtils2.isRtl()){
                tvAdvancedPayment?.text = NumberFormatter.format(salary.givedCharmSalary)+"$-"
            } else {
                tvAdvancedPayment?.text = "-"+NumberFormatter.format(salary.givedCharmSalary)+"$"

            }
            tvPendingPayment?.text = NumberFormatter.format(salary.restSalary)+"$"

        } catch (e: Exception) {
            e.printStackTrace()
            listOf(tvDesc, tvCharmSalary, tvDiamondSalary, tvTotalSalary, tvGuildSalary, tvAdvancedPayment, tvPendingPayment).forEach { it?.text = "" }
        }
    }

    public override fun onItemClick(
        holder: ViewHolder, rcmsgMessage: RCSalaryNoticeMsgMessage?, uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage?>,
        listener: IViewProviderListener<UiMessage?>
    ): Boolean {
        //点击事件自行处理
        try {
            // The payload is parsed again here, because the bind keeps nothing. Any parse failure
            // is caught and nothing opens.
            val bean = JSONObject(rcmsgMessage?.data)
            val gson = JsonParser()
            val salary = gson.fromJson(
                SalaryNoticeMsgBeanSeed::class.java,
                bean.toString()
            ) as SalaryNoticeMsgBeanSeed
            // The message's uid is the id passed to the guild member details page.
            val guildId = salary.uid
            val jumpObjectBean = salary.jump
            if (jumpObjectBean != null) {
                val jumpActionType = jumpObjectBean.jumpActionType
                // Only this action type starts the request. A missing jump or any other action
                // does nothing on click.
                if (!jumpActionType.isNullOrEmpty() && jumpActionType == "agencyRecordDetails") {
                    getAnchorApplyRecord(holder.context, guildId,salary.isPresident)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Always false, even when the request is sent.
        return false
    }

    /**
     * The request only decides whether to navigate. Its response data is never read, and the page
     * gets the guildId taken from the message.
     */
    private fun getAnchorApplyRecord(context: Context, guildId: Long,isPresident: Boolean) {
        val request = ParamMapFactory.createParams()
        val url = MiscUtils2.getAnchorApplyRecordPath()
        OkHttpManagerCherry.getInstance().getRequest(url, request,
            object : OkHttpManagerCherry.ResponseCallback<GuildInfoResponse>() {
                // Errors are dropped silently, so a failed request just means no page opens.
                override fun onError(e: Exception) {
                }

                override fun onResponse(response: GuildInfoResponse?) {
                    // The page opens only for code 200 with non-null data, using the context
                    // captured at click time.
                    if (response!=null&&response.code == 200 && response.data != null) {
                        GuildMemberDataDetailsV2Activity.start(context,guildId)
                    }
                }})

    }
}
