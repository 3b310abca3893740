/*
 * Binds one row of a room's online user ranking: avatar, gender, country, levels, VIP mark,
 * coloured nick, rank and score. Every child view is looked up first, and a missing one ends the
 * bind through CrashReportContinuation before anything is set. Ranks 1 to 3 get their own
 * background image and number colour, and the score is shown only near highlightPosition.
 */
package com.dorranix.live.library.room.avroom.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.NewOnlineUserBeanSeed
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.avatar.AvatarImageView

import kotlin.math.abs

import unnamed.CrashReportContinuation
import unnamed.LiveViewBinder
import unnamed.NumberFormatter
import unnamed.ViewFinder

/**
 * 新的在线用户adapter
 */
class NewOnlineUserAdapter(layoutResId: Int) : BaseQuickAdapter<NewOnlineUserBeanSeed, BaseViewHolder>(layoutResId) {

    /**
     * Any value of 0 or below hides every score.
     */
    var highlightPosition: Int = 0 //高亮位置（从1开始），其前后5名内显示分数

    override fun convert(helper: BaseViewHolder, item: NewOnlineUserBeanSeed) {
        val itemView = helper.itemView
        // 缺少必需的子视图时报错并结束
        fun missingView(id: Int) =
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val avatar = ViewFinder.findChildViewById(R.id.avatar, itemView) as AvatarImageView?
            ?: return missingView(R.id.avatar)
        val imgRankBg = ViewFinder.findChildViewById(R.id.img_rank_bg, itemView) as ImageView?
            ?: return missingView(R.id.img_rank_bg)
        val ivCountryIcon = ViewFinder.findChildViewById(R.id.iv_country_icon, itemView) as ImageFilterView?
            ?: return missingView(R.id.iv_country_icon)
        val richLevel = ViewFinder.findChildViewById(R.id.level_view_user_info, itemView) as LevelViewPeach?
            ?: return missingView(R.id.level_view_user_info)
        val nick = ViewFinder.findChildViewById(R.id.nick, itemView) as ColorNameTextViewKiwi?
            ?: return missingView(R.id.nick)
        val rankingNumber = ViewFinder.findChildViewById(R.id.ranking_number, itemView) as TextView?
            ?: return missingView(R.id.ranking_number)
        val sex = ViewFinder.findChildViewById(R.id.sex, itemView) as ImageView?
            ?: return missingView(R.id.sex)
        val tvScore = ViewFinder.findChildViewById(R.id.tv_score, itemView) as TextView?
            ?: return missingView(R.id.tv_score)
        val vipImg = ViewFinder.findChildViewById(R.id.vip_img, itemView) as ImageView?
            ?: return missingView(R.id.vip_img)
        val mContainer = itemView as LinearLayout

        LiveViewBinder.bindGenderBadge(sex, null, item.gender)
        LiveViewBinder.bindCountryFlag(ivCountryIcon, null, item.countryCode)
        richLevel.setRichLevelPeach(item.experLevel)
        richLevel.setCharmLevelPeach(item.charmLevel)
        LiveViewBinder.bindVipHighlight(vipImg, item.memberLevel)

        nick.showName(item.nick, item.memberLevel, item.isColorName, R.color.white_kiwi)
        avatar.setCircleAvatar(item, 0, 0)
        // Hidden first so a recycled row does not keep a medal from an earlier bind; ranks 1 to 3
        // show it again below.
        imgRankBg.visibility = View.GONE
        // Users who have sent no gift show a dash instead of their rank, but the medal and colour
        // below still follow item.rank.
        if (item.isHasSendGift) {
            rankingNumber.text = item.rank.toString()
        } else {
            rankingNumber.text = "-"
        }
        when(item.rank) {
            1 -> {//第一名
                imgRankBg.visibility = View.VISIBLE
                imgRankBg.setImageResource(R.mipmap.img_raspberry_room_send_gift_big_rank1)
                rankingNumber.setTextColor(Color.parseColor("#E8AF55"))
            }
            2 -> {//第二名
                imgRankBg.visibility = View.VISIBLE
                imgRankBg.setImageResource(R.mipmap.img_raspberry_room_send_gift_big_rank2)
                rankingNumber.setTextColor(Color.parseColor("#99D1FF"))
            }
            3 -> {//第三名
                imgRankBg.visibility = View.VISIBLE
                imgRankBg.setImageResource(R.mipmap.img_raspberry_room_send_gift_big_rank3)
                rankingNumber.setTextColor(Color.parseColor("#CD876B"))
            }
            else -> {//其余名次
                // Resets the image and colour for other ranks, since a recycled holder may last
                // have been bound to a top-three row.
                imgRankBg.visibility = View.GONE
                rankingNumber.setTextColor(Color.parseColor("#F2F2F2"))
            }
        }
        // The score text is set on every row, even when it ends up hidden.
        tvScore.text = NumberFormatter.format(item.score)
        if (highlightPosition > 0) {
            // adapterPosition is zero-based, so adding 1 lines it up with highlightPosition. With
            // highlightPosition 10, the row at adapterPosition 4 (row 5, distance 5) shows its
            // score, and the one at 3 (row 4, distance 6) hides it.
            if (abs(helper.adapterPosition + 1 - highlightPosition) <= 5) {
                tvScore.visibility = View.VISIBLE
            } else {
                tvScore.visibility = View.GONE
            }
        } else {
            tvScore.visibility = View.GONE
        }
    }
}
