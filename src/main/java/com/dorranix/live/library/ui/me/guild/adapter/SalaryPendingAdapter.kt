/*
 * Binds rows of a salary audit list, where the view type taken from each AuditSeed picks one of
 * two layouts. Type 1 shows a coin or salary withdrawal request, and type 2 shows a salary payment
 * with its disbursement method and month. Both types register the approve and reject buttons as
 * child clicks, so the hosting screen handles them through the adapter's child-click listener and
 * can read mType to tell which list a row came from. View types other than 1 and 2 are not bound.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.view.View

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.PaymentMethodTypeEnumLemon
import com.dorranix.live.library.ui.me.guild.bean.AuditSeed

import unnamed.DateFormatter
import unnamed.ItemAuditSalaryBinding
import unnamed.ItemAuditSalaryWithdrawalBinding
import unnamed.SdkBridge

class SalaryPendingAdapter(data: List<AuditSeed>) :
    BaseMultiItemQuickAdapter<AuditSeed, BaseViewHolder>(data) {

    /** Which audit list the rows belong to (0: awaiting the president); the rows' detail and approve actions get it. */
    @JvmField
    var mType = 0

    override fun convert(helper: BaseViewHolder, item: AuditSeed?) {
        when (helper.itemViewType) {
            1 -> {
                // Registering sl_approved and sl_rejected sends their taps to the adapter's
                // item-child click listener rather than to the row's own click.
                helper.addOnClickListener(R.id.sl_approved, R.id.sl_rejected)
                val binding = ItemAuditSalaryWithdrawalBinding.bind(helper.itemView)
                binding.run {
                    SdkBridge.loadImageCircular(
                        mContext,
                        item?.avatar,
                        avatarView
                    )
                    nickView.text = item?.nick
                    // op_type 1 marks a coin withdrawal. Any other value, including a null item,
                    // is titled as a salary withdrawal.
                    if (item?.op_type == 1) {
                        titleView.text =
                            "${mContext.getString(R.string.fig_withdraw_coins)}:"
                    } else {
                        titleView.text =
                            "${mContext.getString(R.string.fig_withdraw_salary)}:"
                    }
                    // Gold shows as an amount followed by the coins label, and salary as a dollar
                    // figure in brackets; for example, 500 and 5 give "500 coins" and "(5$)".
                    goldView.text = "${item?.gold_amount} ${mContext.getString(R.string.fig_coins)}"
                    salaryView.text = "(${item?.salary_amount}$)"
                    container.visibility = View.VISIBLE
                }
            }
            2 -> {
                helper.addOnClickListener(R.id.sl_approved, R.id.sl_rejected)

                val binding = ItemAuditSalaryBinding.bind(helper.itemView)
                binding.run {
                    SdkBridge.loadImageCircular(
                        mContext,
                        item?.avatar,
                        database
                    )
                    titleInserter.text = item?.nick
                    // The disbursement way is matched against the type codes of
                    // PaymentMethodTypeEnumLemon. A way that matches none of them, or is null,
                    // clears the text, so a recycled row shows no stale method.
                    when (item?.receive_detail_way) {
                        PaymentMethodTypeEnumLemon.OFFICIAL_DISBURSEMENT_Lemon.type -> {
                            photoDeleter.text = mContext.getString(R.string.lychee_by_the_official)
                        }
                        PaymentMethodTypeEnumLemon.PAID_BY_AGENT_Lemon.type -> {
                            photoDeleter.text = mContext.getString(R.string.lychee_by_an_agent)
                        }
                        PaymentMethodTypeEnumLemon.PAID_BY_GUILD_LEADER_Lemon.type -> {
                            photoDeleter.text = mContext.getString(R.string.lychee_by_the_guild_leader)
                        }
                        else -> {
                            photoDeleter.text = ""
                        }
                    }
                    // A null item or month passes 0L to DateFormatter, which formats it as year
                    // and month separated by a dot.
                    cpInserter.text =
                        DateFormatter.format(item?.give_month ?: 0L, "yyyy.MM")
                    userInfoInserter.visibility = View.VISIBLE
                }
            }
        }
    }
}
