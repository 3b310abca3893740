/*
 * Shows processed salary audit records grouped under date headers. groupByDate fills recordsByDate
 * by day, and buildSectionList flattens it into the header and record MessageSalarySectionSeed
 * entries this adapter binds. The base section adapter sends header entries to convertHead, which
 * writes the day. Record entries go to convert, which picks a layout by view type: type 1 for
 * withdrawal requests and type 2 for salary payments, each with a coloured status and any refusal
 * reason. recordsByDate is public state that persists across calls, so grouping more records adds
 * to existing days instead of replacing them.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import unnamed.ErrorHelper

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionMultiEntity
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.PaymentMethodTypeEnumLemon
import com.dorranix.live.library.ui.me.guild.WithdrawalRecordEnum
import com.dorranix.live.library.ui.me.guild.bean.AuditSeed
import com.dorranix.live.library.ui.me.guild.bean.MessageSalarySectionSeed
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DateFormatter
import unnamed.ItemMessageSalaryGojiBinding
import unnamed.ItemMessageSalaryPayGojiBinding
import unnamed.MiscUtils
import unnamed.SdkBridge
import unnamed.ViewFinder

class SalaryProcessedAdapter :
    BaseSectionMultiItemQuickAdapter<SectionMultiEntity<*>, BaseViewHolder>(R.layout.item_salary_withdrawal_record_header_v2_passion, null) {

    /**
     * Maps a yyyy-MM-dd day key to its records. LinkedHashMap keeps days in the order they were
     * first seen, and that order becomes the section order.
     */
    @JvmField
    val recordsByDate = LinkedHashMap<String, MutableList<AuditSeed>>()

    /**
     * Registers the two record layouts for view types 1 and 2. The header layout comes from the
     * constructor, and the initial data list is null.
     */
    init {
        addItemType(1, R.layout.item_message_salary_goji)
        addItemType(2, R.layout.item_message_salary_pay_goji)
    }

    /**
     * For each day key in insertion order, emits one header entry holding the key, followed by one
     * entry per record of that day. Keys A with two records and B with one give header A, record,
     * record, header B, record.
     */
    fun buildSectionList(): ArrayList<MessageSalarySectionSeed> {
        val sectionList = ArrayList<MessageSalarySectionSeed>()
        for (date in recordsByDate.keys) {
            val items = mutableListOf<MessageSalarySectionSeed>()
            items.add(MessageSalarySectionSeed(date))
            recordsByDate[date]?.forEach { item ->
                items.add(MessageSalarySectionSeed(item))
            }
            sectionList.addAll(items)
        }
        return sectionList
    }

    /**
     * Appends each record to the list for the day of its apply_time, creating the list on first
     * use. A null list adds nothing, and nothing already grouped is removed.
     */
    fun groupByDate(beans: List<AuditSeed>?) {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        beans?.forEach { item ->
            val dateKey = dateFormat.format(Date(item.apply_time))
            recordsByDate.getOrPut(dateKey) { ArrayList() }.add(item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SectionMultiEntity<*>?) {
        // The record itself is the entry's t, an AuditSeed, which every branch below reads.
        val data = item as MessageSalarySectionSeed?
        when (holder.itemViewType) {
            1 -> {
                val binding = ItemMessageSalaryGojiBinding.bind(holder.itemView)
                binding.apply {
                    SdkBridge.loadImageCircular(mContext, data?.t?.avatar, headView)
                    nickName.text = data?.t?.nick
                    // op_type 1 means coins; any other value is titled as a salary withdrawal.
                    if (data?.t?.op_type == 1) {
                        methodView.text = mContext.getString(R.string.fig_withdraw_coins) + ":"
                    } else {
                        methodView.text = mContext.getString(R.string.fig_withdraw_salary) + ":"
                    }
                    coinsView.text = "${data?.t?.gold_amount} ${mContext.getString(R.string.fig_coins)}"
                    salaryView.text = "(${data?.t?.salary_amount}$)"
                    statusView.visibility = View.VISIBLE
                    // A record the user withdrew shows withdrawn in red, whatever the president
                    // did. Otherwise the president's decision picks rejected in red or approved in
                    // green.
                    if (data?.t?.status == WithdrawalRecordEnum.UserWithdraw_Lemon.status) {
                        MiscUtils.setTextAndColor(mContext, R.string.mulberry_withdrawn, statusView, "#F77777")
                    } else {
                        when (data?.t?.president_handled_status) {
                            WithdrawalRecordEnum.PresidentRefused_Lemon.status -> {
                                MiscUtils.setTextAndColor(mContext, R.string.fig_rejected, statusView, "#F77777")
                                data?.t?.handlerNick?.length
                            }
                            WithdrawalRecordEnum.PresidentSuccess_Lemon.status -> {
                                MiscUtils.setTextAndColor(mContext, R.string.fig_approved, statusView, "#43CF7C")
                                data?.t?.handlerNick?.length
                            }
                        }
                    }

                    // Hidden first so a recycled row does not keep an earlier record's refusal,
                    // then shown only when refuse_reason is non-empty.
                    refuseView.visibility = View.GONE
                    if (!data?.t?.refuse_reason.isNullOrEmpty()) {
                        refuseView.visibility = View.VISIBLE
                        refuseText.text = data?.t?.refuse_reason
                    }
                }
            }

            // Salary payment row. Compared with type 1, it adds an expired state in grey and a
            // payment-method line.
            2 -> {
                val binding = ItemMessageSalaryPayGojiBinding.bind(holder.itemView)
                binding.apply {
                    SdkBridge.loadImageCircular(mContext, data?.t?.avatar, headView)
                    nameView.text = data?.t?.nick
                    statusView.visibility = View.VISIBLE
                    // Status precedence is user withdrawal first, then expiry, then the
                    // president's decision.
                    if (data?.t?.status == WithdrawalRecordEnum.UserWithdraw_Lemon.status) {
                        MiscUtils.setTextAndColor(mContext, R.string.mulberry_withdrawn, statusView, "#F77777")
                    } else if (data?.t?.status == WithdrawalRecordEnum.Expired_Lemon.status) {
                        MiscUtils.setTextAndColor(mContext, R.string.durian_expired, statusView, "#9D9D9D")
                    } else {
                        when (data?.t?.president_handled_status) {
                            WithdrawalRecordEnum.PresidentRefused_Lemon.status -> MiscUtils.setTextAndColor(mContext, R.string.fig_rejected, statusView, "#F77777")
                            WithdrawalRecordEnum.PresidentSuccess_Lemon.status -> MiscUtils.setTextAndColor(mContext, R.string.fig_approved, statusView, "#43CF7C")
                        }
                    }

                    // Matched against the PaymentMethodTypeEnumLemon type codes; a way that
                    // matches none clears the text.
                    when (data?.t?.receive_detail_way) {
                        PaymentMethodTypeEnumLemon.PAID_BY_GUILD_LEADER_Lemon.type -> payType.text = mContext.getString(R.string.lychee_by_the_guild_leader)
                        PaymentMethodTypeEnumLemon.OFFICIAL_DISBURSEMENT_Lemon.type -> payType.text = mContext.getString(R.string.lychee_by_the_official)
                        PaymentMethodTypeEnumLemon.PAID_BY_AGENT_Lemon.type -> payType.text = mContext.getString(R.string.lychee_by_an_agent)
                        else -> payType.text = ""
                    }
                    // Month of payment; 0L is passed when the record or month is missing.
                    dateView.text = DateFormatter.formatDate(
                        data?.t?.give_month ?: 0L,
                        "yyyy.MM"
                    )

                    // lineView's visibility follows whether refuse_reason is non-empty, and the
                    // reason text goes into refuseView. It is reset to gone on every bind so
                    // recycled rows start hidden.
                    lineView.visibility = View.GONE
                    if (!data?.t?.refuse_reason.isNullOrEmpty()) {
                        lineView.visibility = View.VISIBLE
                        refuseView.text = data?.t?.refuse_reason
                    }
                }
            }
        }
    }

    /**
     * Header entries carry the day key from buildSectionList, which is written into
     * tv_header_time. The cast of the root to LinearLayout throws ClassCastException if the header
     * layout's root is another type.
     */
    override fun convertHead(holder: BaseViewHolder, item: SectionMultiEntity<*>?) {
        val data = item as MessageSalarySectionSeed?
        val itemView = holder.itemView
        val time = ViewFinder.findChildViewById(R.id.tv_header_time, itemView) as TextView?
        if (time != null) {
            itemView as LinearLayout
            time.text = data?.header
            return
        }
        // Reached only when the header row has no tv_header_time.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_header_time))
    }
}
