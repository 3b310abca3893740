/*
 * Shows each string item in the row's tv_months text view, and reports the missing view by its
 * resource name when the row layout lacks tv_months.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import unnamed.ErrorHelper

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import unnamed.CrashReportContinuation
import unnamed.ViewFinder

class MonthsAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A non-String item throws ClassCastException; a null item sets null text, which a
        // TextView shows as empty.
        val m = item as String?
        val itemView: View = helper!!.itemView
        val tvMonths = ViewFinder.findChildViewById(R.id.tv_months, itemView) as TextView?
        if (tvMonths != null) {
            // Throws ClassCastException unless the row root is a LinearLayout.
            itemView as LinearLayout
            tvMonths.text = m
            // Returning here skips the missing-view report below.
            return
        }
        // Reached only when tv_months is missing.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_months))
    }
}
