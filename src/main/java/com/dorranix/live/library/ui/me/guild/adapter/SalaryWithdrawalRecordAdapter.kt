/*
 * Lists withdrawal records under date headers, using one record layout and one header layout.
 * groupByDate fills recordsByDate keyed by the day of each record's apply_time. buildSectionList
 * then flattens the map, in insertion order, into header and record WithdrawalSectionSeed entries.
 * convert writes the amount, method, time and a coloured status into four views it looks up by id,
 * and convertHead writes the day key.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import unnamed.ErrorHelper

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.WithdrawalRecordEnum
import com.dorranix.live.library.ui.me.guild.bean.RecordBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.WithdrawalSectionSeed
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DateFormatter
import unnamed.MiscUtils
import unnamed.ViewFinder

class SalaryWithdrawalRecordAdapter :
    BaseSectionQuickAdapter<SectionEntity<*>, BaseViewHolder>(
        R.layout.item_salary_withdrawal_record_passion, R.layout.item_salary_withdrawal_record_header_passion, null
    ) {

    /**
     * Insertion-ordered map from a yyyy-MM-dd day key to that day's records. Nothing here clears
     * it, so each groupByDate call adds to it.
     */
    @JvmField
    val recordsByDate = LinkedHashMap<String, MutableList<RecordBeanSeed>>()

    /**
     * For keys A with two records and B with one, the result is header A, record, record, header
     * B, record.
     */
    fun buildSectionList(): ArrayList<WithdrawalSectionSeed> {
        val sectionList = ArrayList<WithdrawalSectionSeed>()
        for (date in recordsByDate.keys) {
            val items = mutableListOf<WithdrawalSectionSeed>()
            items.add(WithdrawalSectionSeed(date))
            recordsByDate[date]?.forEach { item ->
                items.add(WithdrawalSectionSeed(item))
            }
            sectionList.addAll(items)
        }
        return sectionList
    }

    /**
     * apply_time is treated as epoch milliseconds and formatted in the default time zone. A null
     * list leaves the map unchanged.
     */
    fun groupByDate(beans: List<RecordBeanSeed>?) {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        beans?.forEach { item ->
            val dateKey = dateFormat.format(Date(item.apply_time))
            recordsByDate.getOrPut(dateKey) { ArrayList() }.add(item)
        }
    }

    /**
     * All four views are required. The lookups are nested, so the first missing view stops the
     * bind.
     */
    override fun convert(holder: BaseViewHolder, item: SectionEntity<*>?) {
        val data = item as WithdrawalSectionSeed?
        val itemView = holder.itemView
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.tv_coins
        val coinsView = ViewFinder.findChildViewById(R.id.tv_coins, itemView) as TextView?
        if (coinsView != null) {
            // missingId is advanced before each lookup so the error names the view that failed;
            // for example, a row with tv_coins but no tv_method reports tv_method.
            missingId = R.id.tv_method
            val methodView = ViewFinder.findChildViewById(R.id.tv_method, itemView) as TextView?
            if (methodView != null) {
                missingId = R.id.tv_status
                val statusView = ViewFinder.findChildViewById(R.id.tv_status, itemView) as TextView?
                if (statusView != null) {
                    missingId = R.id.tv_time
                    val timeView = ViewFinder.findChildViewById(R.id.tv_time, itemView) as TextView?
                    if (timeView != null) {
                        // This cast throws ClassCastException if the row's root is not a
                        // ShadowLayout.
                        itemView as ShadowLayout
                        // Coin withdrawals (op_type 1) show gold with its salary equivalent in
                        // brackets; for example, 500 and 5 give "500coins(5$)". Other records show
                        // only the salary, as "5$".
                        if (data?.t?.op_type == 1) {
                            coinsView.text = "${data?.t?.gold_amount}${mContext.getString(R.string.fig_coins)}(${data?.t?.salary_amount}$)"
                            methodView.text = mContext.getString(R.string.fig_withdraw_coins)
                        } else {
                            coinsView.text = "${data?.t?.salary_amount}$"
                            methodView.text = mContext.getString(R.string.fig_withdraw_salary)
                        }
                        // A missing record passes 0L; the time is formatted to the second.
                        timeView.text = DateFormatter.formatDate(
                            data?.t?.apply_time ?: 0L,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        data?.t?.let {
                            // Statuses fall into five labels: the three refusal or cancel states
                            // show rejected in red, and both reviewing states show under review in
                            // purple. The three success states show paid out in green, a user
                            // withdrawal shows withdrawn in red, and financial processing shows
                            // payment in progress in purple. Any other value sets nothing.
                            when (it.status) {
                                WithdrawalRecordEnum.PresidentRefused_Lemon.status, WithdrawalRecordEnum.OperationsRefused_Lemon.status, WithdrawalRecordEnum.OperationsCancel_Lemon.status -> MiscUtils.setTextAndColor(mContext, R.string.fig_rejected, statusView, "#F77777")
                                WithdrawalRecordEnum.PresidentReviewing_Lemon.status, WithdrawalRecordEnum.OperationsReviewing_Lemon.status -> MiscUtils.setTextAndColor(mContext, R.string.fig_under_review, statusView, "#7859FD")
                                WithdrawalRecordEnum.PresidentSuccess_Lemon.status, WithdrawalRecordEnum.OperationsSuccess_Lemon.status, WithdrawalRecordEnum.Success_Lemon.status -> MiscUtils.setTextAndColor(mContext, R.string.fig_paid_out, statusView, "#43CF7C")
                                WithdrawalRecordEnum.UserWithdraw_Lemon.status -> MiscUtils.setTextAndColor(mContext, R.string.mulberry_withdrawn, statusView, "#F77777")
                                WithdrawalRecordEnum.FinancialOperating_Lemon.status -> MiscUtils.setTextAndColor(mContext, R.string.fig_payment_in_progress, statusView, "#7859FD")
                                else -> {}
                            }
                        }
                        return
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; the message uses missingId's resource
        // name.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * Writes the day key stored by buildSectionList into tv_header_time of the header row, whose
     * root must be a LinearLayout.
     */
    override fun convertHead(holder: BaseViewHolder, item: SectionEntity<*>?) {
        val data = item as WithdrawalSectionSeed?
        val itemView = holder.itemView
        val time = ViewFinder.findChildViewById(R.id.tv_header_time, itemView) as TextView?
        if (time != null) {
            itemView as LinearLayout
            time.text = data?.header
            return
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_header_time))
    }
}
