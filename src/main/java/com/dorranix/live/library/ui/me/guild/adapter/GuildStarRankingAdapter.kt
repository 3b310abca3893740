/*
 * Binds a ranking row from FamilyRankingInfoSeed: rank number, nickname through
 * ColorNameTextViewKiwi with isColorName, avatar, charm and rich levels, and totalNum formatted.
 * The views come from UserTitleModule.bind on each call.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.ImageLoader
import unnamed.NumberFormatter
import unnamed.UserTitleModule

class GuildStarRankingAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as FamilyRankingInfoSeed
        // The rank is the data index plus 4: the first row after any headers shows 4, and the
        // third shows 6.
        val vb = UserTitleModule.bind(helper.itemView)
        (vb.quinary as TextView).text = (helper.adapterPosition - headerLayoutCount + 4).toString()
        (vb.quaternary as ColorNameTextViewKiwi).showName(bean.nick, 0, bean.isColorName, R.color.tomato_color_393939)
        ImageLoader.loadAvatar(mContext, bean.avatar, vb.source as AvatarImageView, true)
        val levelView = vb.secondary as LevelViewPeach
        levelView.setCharmLevelPeach(bean.charmLevel)
        levelView.setRichLevelPeach(bean.exLevel)
        (vb.tertiary as TextView).text = NumberFormatter.formatNumber(bean.totalNum)
    }
}
