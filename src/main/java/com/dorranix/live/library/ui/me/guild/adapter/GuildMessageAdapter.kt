/*
 * Binds a family member's row from FamilyMemberInfoSeed: circular avatar with placeholder,
 * nickname, rich and charm levels, gender badge, and country flag with code. applyStatus picks the
 * extra parts: 1 shows the sl_pass button, 4 shows createTime as yyyy-MM-dd, and every other value
 * shows neither. Eight views are looked up in a fixed order, each only after the previous one was
 * found, with id tracking the one being sought so a missing view is reported by its resource name.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed
import com.dorranix.live.library.ui.widget.LevelViewPeach
import unnamed.CrashReportContinuation
import unnamed.DateFormatter
import unnamed.ImageLoader
import unnamed.LiveViewBinder
import unnamed.ViewFinder

class GuildMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // A non-null item of any other type throws ClassCastException here.
        val info = item as FamilyMemberInfoSeed

        val itemView: View = helper.itemView
        var id = R.id.im_country
        val imCountry = ViewFinder.findChildViewById(R.id.im_country, itemView) as ImageFilterView?
        if (imCountry != null) {
            id = R.id.img_avatar
            val imgAvatar = ViewFinder.findChildViewById(R.id.img_avatar, itemView) as ImageFilterView?
            if (imgAvatar != null) {
                id = R.id.iv_patriarch_gender
                val ivPatriarchGender = ViewFinder.findChildViewById(R.id.iv_patriarch_gender, itemView) as ImageView?
                if (ivPatriarchGender != null) {
                    id = R.id.level_view
                    val levelView = ViewFinder.findChildViewById(R.id.level_view, itemView) as LevelViewPeach?
                    if (levelView != null) {
                        // The cast only checks the root type; a root that isn't a ConstraintLayout
                        // throws ClassCastException before any binding.
                        itemView as ConstraintLayout
                        id = R.id.sl_pass
                        val slPass: View? = ViewFinder.findChildViewById(R.id.sl_pass, itemView) as ShadowLayout?
                        if (slPass != null) {
                            id = R.id.tv_country_code
                            val tvCountryCode = ViewFinder.findChildViewById(R.id.tv_country_code, itemView) as TextView?
                            if (tvCountryCode != null) {
                                id = R.id.tv_nickname
                                val tvNickname = ViewFinder.findChildViewById(R.id.tv_nickname, itemView) as TextView?
                                if (tvNickname != null) {
                                    id = R.id.tv_time
                                    val tvTime = ViewFinder.findChildViewById(R.id.tv_time, itemView) as TextView?
                                    if (tvTime != null) {
                                        // Taps on sl_pass reach the adapter's child click
                                        // listener, which receives the row position to act on.
                                        helper.addOnClickListener(R.id.sl_pass)

                                        ImageLoader.loadCircleWithPlaceholder(
                                            mContext,
                                            info.avatar,
                                            imgAvatar,
                                            R.drawable.ic_default_avatar_circle
                                        )
                                        tvNickname.text = info.nick
                                        levelView.setRichLevelPeach(info.exLevel)
                                        levelView.setCharmLevelPeach(info.charmLevel)
                                        LiveViewBinder.bindGenderBadge(ivPatriarchGender, null, info.gender)
                                        LiveViewBinder.bindCountryCodeFlag(imCountry, tvCountryCode, info.countryCode)

                                        // Both are hidden first because rows are recycled: a row
                                        // that last showed a status-1 item would otherwise keep
                                        // sl_pass visible for a status-4 item.
                                        slPass.visibility = View.GONE
                                        tvTime.visibility = View.GONE
                                        // The two checks are separate ifs, but no status equals
                                        // both 1 and 4, so at most one of the two views ends up
                                        // visible.
                                        if (info.applyStatus == 1) {
                                            slPass.visibility = View.VISIBLE
                                        }
                                        if (info.applyStatus == 4) {
                                            tvTime.visibility = View.VISIBLE
                                            tvTime.text = DateFormatter.format(info.createTime, "yyyy-MM-dd")
                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id then holds that view's resource id, e.g.
        // R.id.tv_nickname when only the nickname view is absent.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(id))
    }
}
