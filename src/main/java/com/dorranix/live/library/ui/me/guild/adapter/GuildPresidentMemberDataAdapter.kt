/*
 * Binds a member's row of the president's data check through PresidentCheckDataItemBinding: avatar
 * with the circular placeholder, nickname, gender badge, rich level from weglthlLevel, total gold
 * and diamonds through NumberFormatter.format, micTimeMin as minutes, and countDay. The binding is
 * made anew from itemView on every convert call.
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

class GuildPresidentMemberDataAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // A non-null item of any other type throws ClassCastException.
        val bean = item as PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean
        PresidentCheckDataItemBinding.bind(helper.itemView).apply {
            // Taps on ll_details_data go to the adapter's child click listener with the row
            // position.
            helper.addOnClickListener(R.id.ll_details_data)
            ImageLoader.loadAvatarWithPlaceholder(
                mContext,
                bean.avatar,
                avatarView as ImageFilterView,
                R.drawable.ic_default_avatar_circle
            )
            (nickView as TextView).text = bean.nick
            LiveViewBinder.bindGenderBadge(genderView as ImageView, null, bean.gender)
            (levelView as LevelViewPeach).setRichLevelPeach(bean.weglthlLevel)
            (totalGoldView as TextView).text = NumberFormatter.format(bean.totalGold)
            (totalDiamondView as TextView).text = NumberFormatter.format(bean.totalDiamond)
            (micTimeView as TextView).text = DateFormatter.formatMinutes(bean.micTimeMin)
            (countDayView as TextView).text = bean.countDay.toString()
        }
    }
}
