/*
 * Renders date strings as rows where one can be marked as picked. The row whose text equals
 * selectedDate gets a tinted background and a visible iv_right image. Every other row gets white
 * and has that image gone. selectedDate is read at bind time, so a change shows only on rows bound
 * afterward.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import unnamed.CrashReportContinuation
import unnamed.ObjectsUtil
import unnamed.ViewFinder

class GuildSelectDateAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    /**
     * Compared with each row's string through ObjectsUtil.areEqual; when null, no row is marked.
     */
    @JvmField
    var selectedDate: String? = null
    @JvmField
    var selectedIndex: Int = 0
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A null item or a null holder skips binding altogether.
        val date = item as String? ?: return
        if (helper == null) return

        val itemView: View = helper.itemView
        var id = R.id.iv_right
        val ivRight: View? = ViewFinder.findChildViewById(R.id.iv_right, itemView) as AppCompatImageView?
        if (ivRight != null) {
            id = R.id.tv_date
            val tvDate: TextView? = ViewFinder.findChildViewById(R.id.tv_date, itemView) as AppCompatTextView?
            if (tvDate != null) {
                val l: View = itemView as LinearLayout
                tvDate.text = date
                val selected = selectedDate
                if (selected != null && ObjectsUtil.areEqual(selected, date)) {
                    l.setBackgroundColor(Color.parseColor("#302CE1B4"))
                    ivRight.visibility = View.VISIBLE
                } else {
                    // Both branches set the background and visibility, so a recycled row that was
                    // marked before does not keep its tint and image.
                    l.setBackgroundColor(Color.WHITE)
                    ivRight.visibility = View.GONE
                }
                return
            }
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(id))
    }
}
