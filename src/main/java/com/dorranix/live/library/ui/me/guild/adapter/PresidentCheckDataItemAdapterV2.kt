/*
 * Binds the president's data check row through PresidentCheckDataItemBinding: avatar via
 * ImageLoader.load with the circular default, nickname, gender badge, rich level from
 * weglthlLevel, gold and diamond totals, micTimeMin as minutes, and countDay. A tap on
 * ll_details_data is the row's only registered child click.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed
import com.dorranix.live.library.ui.widget.LevelViewPeach
import unnamed.DateFormatter
import unnamed.ImageLoader
import unnamed.LiveViewBinder
import unnamed.NumberFormatter
import unnamed.PresidentCheckDataItemBinding

//会长数据查询项
class PresidentCheckDataItemAdapterV2(layoutResId: Int) :
    BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, any: Any?) {
        // A non-null item of another type throws ClassCastException here.
        val userBean = any as PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean
        // The binding is rebuilt from itemView on every call rather than kept in the holder.
        val binder = PresidentCheckDataItemBinding.bind(helper.itemView)
        helper?.addOnClickListener(R.id.ll_details_data)
        //头像加载
        ImageLoader.load(mContext, userBean.avatar, binder.avatarView as ImageFilterView, R.drawable.ic_default_avatar_circle)
        (binder.nickView as TextView).text = userBean.nick
        LiveViewBinder.bindGenderBadge(binder.genderView as ImageView, null, userBean.gender)
        //财富等级赋值
        (binder.levelView as LevelViewPeach).setRichLevelPeach(userBean.weglthlLevel)
        (binder.totalGoldView as TextView).text = NumberFormatter.format(userBean.totalGold)
        (binder.totalDiamondView as TextView).text = NumberFormatter.format(userBean.totalDiamond)
        (binder.micTimeView as TextView).text = DateFormatter.formatMinutes(userBean.micTimeMin)
        (binder.countDayView as TextView).text = userBean.countDay.toString()
    }
}
