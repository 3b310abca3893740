/*
 * Binds a member's daily totals row from a UnionMemberDataBean: date as yyyy.MM.dd, totalGold
 * through formatNumber, totalDiamond through the compact format and micTimeMin as minutes. The
 * four text views are looked up one after another, and id is moved to each view's resource id
 * before its lookup, so when one is missing the final report names exactly that view.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed
import unnamed.CrashReportContinuation
import unnamed.DateFormatter
import unnamed.NumberFormatter
import unnamed.TimeUtils
import unnamed.ViewFinder

class GuildMemberDataDetailsAdapter(
    layoutResId: Int
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A non-null item of another type throws ClassCastException here, as does a root that is
        // not a ShadowLayout at the cast below.
        val dataBean = item as MemberDetailDataBeanRepSeed.DataBean.UnionMemberDataBean
        val itemView: View = helper!!.itemView
        var id = R.id.tv_date
        val tvDate = ViewFinder.findChildViewById(R.id.tv_date, itemView) as TextView?
        if (tvDate != null) {
            id = R.id.tv_total_charm
            val tvTotalCharm = ViewFinder.findChildViewById(R.id.tv_total_charm, itemView) as TextView?
            if (tvTotalCharm != null) {
                id = R.id.tv_total_diamond
                val tvTotalDiamond = ViewFinder.findChildViewById(R.id.tv_total_diamond, itemView) as TextView?
                if (tvTotalDiamond != null) {
                    id = R.id.tv_total_mic_time
                    val tvTotalMicTime = ViewFinder.findChildViewById(R.id.tv_total_mic_time, itemView) as TextView?
                    if (tvTotalMicTime != null) {
                        itemView as ShadowLayout
                        tvDate.text = TimeUtils.formatDate("" + dataBean.time, "yyyy.MM.dd")
                        tvTotalCharm.text = NumberFormatter.formatNumber(dataBean.totalGold)
                        tvTotalDiamond.text = NumberFormatter.formatCompact(dataBean.totalDiamond)
                        tvTotalMicTime.text = DateFormatter.formatMinutes(dataBean.micTimeMin)
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if tv_total_diamond is missing, id still holds
        // R.id.tv_total_diamond and the message names it.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(id))
    }
}
