/*
 * Lists withdrawal channels. Each row shows the Arabic or the default channel name, chosen by the
 * current language. The row whose channelName equals selectedChannel's gets a tinted background
 * and a visible iv_right icon. Selection is read from the public selectedChannel field at bind
 * time, so callers set it and then rebind.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails
import unnamed.ErrorHelper
import unnamed.LocaleUtils2
import unnamed.ObjectsUtil
import unnamed.ViewFinder

class WithdrawalChanelAdapter(layoutResId: Int) :
    BaseQuickAdapter<ChannelDetails?, BaseViewHolder>(layoutResId) {
    @JvmField
    var selectedChannel: ChannelDetails? = null
    @JvmField
    var selectedIndex: Int = 0

    override fun convert(holder: BaseViewHolder?, tk: ChannelDetails?) {
        // A null holder or item returns without touching the row, leaving its previous content.
        if (holder == null || tk == null) return
        holder.itemView.apply {
            // Both item views must be present; the id being looked up is reported when one is missing
            var missingId = R.id.iv_right
            val iv_right = ViewFinder.findChildViewById(R.id.iv_right, this) as AppCompatImageView?
            if (iv_right != null) {
                missingId = R.id.tv_chanel
                val tv_chanel = ViewFinder.findChildViewById(R.id.tv_chanel, this) as AppCompatTextView?
                if (tv_chanel != null) {
                    // The item root itself is cast. A layout whose root is not a ConstraintLayout
                    // throws ClassCastException here.
                    val ll_chanel = this as ConstraintLayout

                    // Only the language code "ar" selects channelArName. Any other code, for
                    // example "en", uses channelName.
                    tv_chanel.text =
                        if (LocaleUtils2.getLanguage().equals("ar")) tk.channelArName else tk.channelName

                    // Rows compare by channelName, so two channels with the same name both
                    // highlight. Both branches set the background and icon visibility, so recycled
                    // rows are reset.
                    if (selectedChannel != null && ObjectsUtil.areEqual(
                            selectedChannel!!.channelName, tk.channelName
                        )
                    ) {
                        ll_chanel.setBackgroundColor(Color.parseColor("#302CE1B4"))
                        iv_right.visibility = android.view.View.VISIBLE
                    } else {
                        ll_chanel.setBackgroundColor(Color.WHITE)
                        iv_right.visibility = android.view.View.GONE
                    }
                    return
                }
            }
            // Inside apply, resources belongs to the item view, and missingId names the first
            // lookup that returned null.
            ErrorHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }
}
