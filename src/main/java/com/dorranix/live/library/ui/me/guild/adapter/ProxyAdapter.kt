/*
 * Shows each proxy's erbanNo and gives the row whose uid matches selectedProxy's uid a highlight
 * background, with other rows white. selectedProxy is read only while binding, so rows already
 * bound keep their background until rebound.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.ProxyBeanSeed
import unnamed.ObjectsUtil

class ProxyAdapter(layoutResId: Int) : BaseQuickAdapter<ProxyBeanSeed, BaseViewHolder>(layoutResId) {

    // 当前选中的代理（可以为 null）
    var selectedProxy: ProxyBeanSeed? = null

    /**
     * Both the text and the background are set on every bind, so a recycled row never keeps an
     * earlier proxy's highlight.
     */
    override fun convert(helper: BaseViewHolder, item: ProxyBeanSeed?) {
        val tv_text = helper.getView<TextView>(R.id.tv_text)
        val sd_bg = helper.getView<ShadowLayout>(R.id.sd_bg)
        // A null item shows an empty text.
        tv_text.text = item?.erbanNo?.toString()?:""

        // 根据当前项是否选中，设置背景颜色
        if (selectedProxy != null && ObjectsUtil.areEqual(selectedProxy?.uid, item?.uid)) {
            // 选中项目的背景颜色
            sd_bg.setLayoutBackground(Color.parseColor("#DCD4FF"))
        } else {
            // 非选中项目的背景颜色
            sd_bg.setLayoutBackground(Color.parseColor("#FFFFFF"))
        }
    }

}
