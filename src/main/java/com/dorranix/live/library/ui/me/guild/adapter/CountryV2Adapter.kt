package com.dorranix.live.library.ui.me.guild.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.Country
import unnamed.LocaleUtils2

/**
 * Country rows of the withdrawal country picker: flag and name in the app's language, with the row
 * at [selectedPosition] marked as selected.
 */
class CountryV2Adapter(layoutResId: Int) : BaseQuickAdapter<Country, BaseViewHolder>(layoutResId) {

    var selectedCountry: Country? = null

    @JvmField var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Country) {
        val flag = helper.getView<ImageView>(R.id.iv_country)
        Glide.with(flag).load(item.icon).circleCrop().into(flag)
        val name = if (LocaleUtils2.getLanguage() == "ar") item.countryArName else item.countryEnName
        helper.getView<TextView>(R.id.tv_country).text = name.orEmpty()
        helper.itemView.isSelected = helper.bindingAdapterPosition - headerLayoutCount == selectedPosition
    }
}
