/*
 * Fills a row of member statistics from a UnionMemberData. The date string goes in as is, the gold
 * and diamond totals go through NumberFormatter, and the mic minutes go through DateFormatter. The
 * four text views are looked up one after another, and text is written only once all four are
 * found, so a row is never left half filled.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.UnionMemberData
import unnamed.CrashReportContinuation
import unnamed.DateFormatter
import unnamed.NumberFormatter
import unnamed.ViewFinder

class GuildMemberDataAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        val bean = item as UnionMemberData?
        if (helper == null || bean == null) return
        val itemView: View = helper.itemView
        // id always holds the view being looked up at that moment. For example, if tv_date and
        // tv_total_charm exist but tv_total_diamond does not, id is tv_total_diamond when the
        // chain falls through, and the error message names that resource.
        var id = R.id.tv_date
        val tvDate: TextView? = ViewFinder.findChildViewById(R.id.tv_date, itemView) as AppCompatTextView?
        if (tvDate != null) {
            id = R.id.tv_total_charm
            val tvTotalCharm: TextView? = ViewFinder.findChildViewById(R.id.tv_total_charm, itemView) as AppCompatTextView?
            if (tvTotalCharm != null) {
                id = R.id.tv_total_diamond
                val tvTotalDiamond: TextView? = ViewFinder.findChildViewById(R.id.tv_total_diamond, itemView) as AppCompatTextView?
                if (tvTotalDiamond != null) {
                    id = R.id.tv_total_mic_time
                    val tvTotalMicTime: TextView? = ViewFinder.findChildViewById(R.id.tv_total_mic_time, itemView) as AppCompatTextView?
                    if (tvTotalMicTime != null) {
                        itemView as ShadowLayout

                        tvDate.text = bean.timeStr
                        tvTotalCharm.text = NumberFormatter.formatNumber(bean.totalGold)
                        tvTotalDiamond.text = NumberFormatter.formatNumber(bean.totalDiamond)
                        tvTotalMicTime.text = DateFormatter.formatMinutes(bean.micTimeMin)
                        return
                    }
                }
            }
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(id))
    }
}
