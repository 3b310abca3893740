/*
 * Binds each contact row by writing the entry's text into the row's tv_text view, with a label
 * chosen by the entry's type in front of it. The caller supplies the row layout id when it builds
 * the adapter.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import unnamed.ErrorHelper

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.SalaryContactBeanSeed

import unnamed.ErrorReporter
import unnamed.ViewFinder

class SalaryContactAdapter(layoutResId: Int) :
    BaseQuickAdapter<SalaryContactBeanSeed, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: SalaryContactBeanSeed?) {
        val view = helper.itemView

        val tvText = ViewFinder.findChildViewById(R.id.tv_text, view) as TextView?
        if (tvText != null) {
            // The item layout's root is a LinearLayout
            view as LinearLayout
            // Type 1 is labelled Phone and type 2 Whatsapp. Any other type, or a null item, writes
            // nothing.
            if (item?.type == 1) {
                tvText.text = "Phone:${item.text}"
            } else if (item?.type == 2) {
                tvText.text = "Whatsapp:${item.text}"
            }
            return
        }
        // Reached only when the row has no tv_text; the message names the missing view by its
        // resource name.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_text))
    }
}
