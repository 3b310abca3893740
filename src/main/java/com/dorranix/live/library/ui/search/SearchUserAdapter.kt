/*
 * Fills one user search result (SearchUserBeanSeed) into a row: avatar, gender badge, country
 * flag, colored name, VIP marker and rich and charm levels. convert looks up each required view
 * with ViewFinder. The first lookup that returns null leaves through reportMissingView, so nothing
 * in that row is bound. Once every view is found, the bean's values go through LiveViewBinder
 * helpers and the widgets' setters.
 */
package com.dorranix.live.library.ui.search

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.ErrorHelper
import unnamed.LiveViewBinder
import unnamed.ViewFinder

class SearchUserAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Any) {
            // Items are typed Any, so anything other than a SearchUserBeanSeed throws
            // ClassCastException here.
            val bean = item as SearchUserBeanSeed
        holder.itemView.apply {
            // All views are looked up before binding; the first missing one is reported
            val avatar = ViewFinder.findChildView(R.id.avatar, this) as AvatarImageView?
                ?: return reportMissingView(this, R.id.avatar)
            // Each elvis returns from convert with the result of reportMissingView, so lookups
            // after a missing view never run.
            val ivCountryIcon = ViewFinder.findChildView(R.id.ivCountryIcon, this) as ImageFilterView?
                ?: return reportMissingView(this, R.id.ivCountryIcon)
            val iv_gender = ViewFinder.findChildView(R.id.iv_gender, this) as ImageView?
                ?: return reportMissingView(this, R.id.iv_gender)
            val iv_user_memberlevel = ViewFinder.findChildView(R.id.iv_user_memberlevel, this) as ImageView?
                ?: return reportMissingView(this, R.id.iv_user_memberlevel)
            val levelExperView = ViewFinder.findChildView(R.id.levelExperView, this) as LevelViewPeach?
                ?: return reportMissingView(this, R.id.levelExperView)
            val nickname = ViewFinder.findChildView(R.id.nickname, this) as ColorNameTextViewKiwi?
                ?: return reportMissingView(this, R.id.nickname)
            // The item's root view is a ShadowLayout
            this as ShadowLayout

            avatar.setCircleAvatar(
                bean, 0, 0
            )
            LiveViewBinder.bindGenderBadge(
                iv_gender, null, bean.gender
            )
            LiveViewBinder.bindCountryFlag(
                ivCountryIcon, null, bean.countryCode

            )
            LiveViewBinder.bindCountryCodeFlag(ivCountryIcon, null, bean.countryCode)

           // memberLevel and the colorName flag decide how the name is drawn, and the same
           // memberLevel drives the VIP marker on the next line.
           nickname.resetAndShowName(bean.memberLevel, bean.nick, bean.colorName)
           LiveViewBinder.bindVipHighlight(iv_user_memberlevel, bean.memberLevel)

            // The rich badge takes experLevel and the charm badge takes charmLevel.
            levelExperView.setRichLevelPeach(bean.experLevel)
            levelExperView.setCharmLevelPeach(bean.charmLevel)

        }


    }

    /**
     * The message uses the id's full resource name, for example "Missing required view with ID:
     * <package>:id/nickname".
     */
    private fun reportMissingView(itemView: View, id: Int) {
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(id))
    }
}
