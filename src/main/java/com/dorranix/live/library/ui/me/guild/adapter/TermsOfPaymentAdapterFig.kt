/*
 * Lists payment terms and paints the row whose id matches selectedTerm a light tint; every other
 * row is white. Callers set selectedTerm directly on the public field and must rebind the rows to
 * see the change.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import unnamed.PaymentTerm

 class TermsOfPaymentAdapterFig(layoutResId: Int) :
    BaseQuickAdapter<PaymentTerm?, BaseViewHolder>(layoutResId) {

    @JvmField
    var selectedTerm: PaymentTerm? = null

    override fun convert(
        holder: BaseViewHolder, tk: PaymentTerm?
    ) {
        val text = holder.getView<TextView>(R.id.tv_text)
        val sd_bg = holder.getView<ShadowLayout>(R.id.sd_bg)
        text.text = tk?.name
        // Rows match by id, not by object identity. A null row or a null selection falls through
        // to white.
        if (selectedTerm != null && tk != null) {
            if (selectedTerm!!.id == tk.id) {
                sd_bg.setLayoutBackground(Color.parseColor("#DCD4FF"))
                return
            }
        }

        sd_bg.setLayoutBackground(Color.parseColor("#FFFFFF"))
    }
}
