/*
 * Shows label and text pairs from MySalaryPayInfoFormSeed items in tv_label and tv_info.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayInfoFormSeed

class MySalaryPayInfoFormAdapterGoji(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A null item clears both views through the safe calls, while a null holder throws at the
        // first !!.
        val data = item as MySalaryPayInfoFormSeed?
        helper!!.getView<TextView>(R.id.tv_label).text=data?.label
        helper!!.getView<TextView>(R.id.tv_info).text=data?.text
    }
}
