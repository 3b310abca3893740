/*
 * Shows one payment channel per row, using its Arabic name when the app language is "ar" and its
 * default name otherwise. The row matching selectedChannel gets a lilac background, and every
 * other row gets a white one. Changing selectedChannel has no visible effect until the rows are
 * bound again.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails
import unnamed.LocaleUtils2
import unnamed.ObjectsUtil

class PaymentChannelAdapterFig(layoutResId: Int) : BaseQuickAdapter<ChannelDetails, BaseViewHolder>(layoutResId) {

    // 当前选中的渠道（可以为 null）
    var selectedChannel: ChannelDetails? = null

    /**
     * With a null item, the text is set to null and the row is drawn unselected unless the
     * selected channelType is also null.
     */
    override fun convert(helper: BaseViewHolder, item: ChannelDetails?) {

        val tv_text = helper.getView<TextView>(R.id.tv_text)
        val sd_bg = helper.getView<ShadowLayout>(R.id.sd_bg)

        val nowLanguage = LocaleUtils2.getLanguage()
        if (nowLanguage == "ar") {
            tv_text.text = item?.channelArName
        } else {
            tv_text.text = item?.channelName
        }

        // 根据当前项是否选中，设置背景颜色
        if (selectedChannel != null && ObjectsUtil.areEqual(selectedChannel?.channelType, item?.channelType)) {
            // 选中项目的背景颜色
            sd_bg.setLayoutBackground(Color.parseColor("#DCD4FF"))
        } else {
            // 非选中项目的背景颜色
            sd_bg.setLayoutBackground(Color.parseColor("#FFFFFF"))
        }
    }

}
