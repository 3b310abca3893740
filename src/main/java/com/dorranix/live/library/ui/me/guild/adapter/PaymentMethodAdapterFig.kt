/*
 * Shows one payment method per row with its paymentMethodText. The row whose paymentMethod equals
 * that of selectedMethod gets a lilac background, and every other row gets a white one. Changing
 * selectedMethod redraws nothing until the rows are bound again.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import unnamed.PaymentMethodSeed

class PaymentMethodAdapterFig(layoutResId: Int) : BaseQuickAdapter<PaymentMethodSeed, BaseViewHolder>(layoutResId) {

    // 当前选中的支付方式（可以为 null）
    @JvmField
    var selectedMethod: PaymentMethodSeed? = null

    override fun convert(helper: BaseViewHolder, item: PaymentMethodSeed?) {
        val tv_text = helper.getView<TextView>(R.id.tv_text)
        val sd_bg = helper.getView<ShadowLayout>(R.id.sd_bg)
        tv_text.text = item?.paymentMethodText

        // 根据当前项是否选中，设置背景颜色
        if (selectedMethod != null && selectedMethod?.paymentMethod == item?.paymentMethod) {
            // 选中项目的背景颜色
            sd_bg.setLayoutBackground(Color.parseColor("#DCD4FF"))
        } else {
            // 非选中项目的背景颜色
            sd_bg.setLayoutBackground(Color.parseColor("#FFFFFF"))
        }
    }

}
