/*
 * Binds one row of the mic-application list. Each bind looks up nine child views in turn. If any
 * is missing, it hands the resource name of the first missing id to
 * CrashReportContinuation.throwNullPointer. Otherwise it shows the 1-based position, avatar,
 * nickname, two level values, gender badge, country flag and code, and an invite button that
 * hideInvite can hide. Taps on the invite button reach the adapter's child-click listener.
 */
package com.dorranix.live.ui.page.room

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.ApplyMicListItemSeed
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.avatar.AvatarImageView

import unnamed.CrashReportContinuation
import unnamed.LiveViewBinder
import unnamed.ViewFinder

class ApplyMicAdapter(layoutResId: Int) : BaseQuickAdapter<ApplyMicListItemSeed, BaseViewHolder>(layoutResId) {
    /**
     * Read on every bind, so a change shows only on rows bound afterwards; ApplyMicDialog sets it
     * from RoomChatState.canApplyMic().
     */
    var hideInvite = false
    override fun convert(helper: BaseViewHolder, wordItem: ApplyMicListItemSeed) {
        // Look up the item views; the first one that is missing gets reported by its id
        val itemView = helper.itemView
        // Set to each id just before that id's lookup, so when a lookup returns null this still
        // holds the failing id.
        var missingId = R.id.im_country
        val imCountry = ViewFinder.findChildViewById(R.id.im_country, itemView) as ImageFilterView?
        if (imCountry != null) {
            missingId = R.id.img_avatar
            val imgAvatar = ViewFinder.findChildViewById(R.id.img_avatar, itemView) as AvatarImageView?
            if (imgAvatar != null) {
                missingId = R.id.iv_patriarch_gender
                val ivPatriarchGender = ViewFinder.findChildViewById(R.id.iv_patriarch_gender, itemView) as ImageView?
                if (ivPatriarchGender != null) {
                    missingId = R.id.level_view
                    val levelView = ViewFinder.findChildViewById(R.id.level_view, itemView) as LevelViewPeach?
                    if (levelView != null) {
                        // The row root must be a ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        itemView as ConstraintLayout
                        missingId = R.id.sl_invite
                        val slInvite = ViewFinder.findChildViewById(R.id.sl_invite, itemView) as ShadowLayout?
                        if (slInvite != null) {
                            missingId = R.id.tv_country_code
                            val tvCountryCode = ViewFinder.findChildViewById(R.id.tv_country_code, itemView) as TextView?
                            if (tvCountryCode != null) {
                                missingId = R.id.tv_invite
                                // tv_invite only has to exist; it is never bound.
                                if ((ViewFinder.findChildViewById(R.id.tv_invite, itemView) as TextView?) != null) {
                                    missingId = R.id.tv_nickname
                                    val tvNickname = ViewFinder.findChildViewById(R.id.tv_nickname, itemView) as TextView?
                                    if (tvNickname != null) {
                                        missingId = R.id.tv_position
                                        val tvPosition = ViewFinder.findChildViewById(R.id.tv_position, itemView) as TextView?
                                        if (tvPosition != null) {
                                            // Registers the invite container for child clicks, so
                                            // taps go to the listener set with
                                            // setOnItemChildClickListener.
                                            helper.addOnClickListener(R.id.sl_invite)
                                            // layoutPosition is 0-based, so the first row shows
                                            // "1".
                                            tvPosition.text = (helper.layoutPosition + 1).toString()
                                            imgAvatar.setCircleAvatar(wordItem, 0, 0)
                                            tvNickname.text = wordItem.nick
                                            levelView.setRichLevelPeach(wordItem.experLevel)
                                            levelView.setCharmLevelPeach(wordItem.charmLevel)
                                            LiveViewBinder.bindGenderBadge(ivPatriarchGender, null, wordItem.gender)
                                            LiveViewBinder.bindCountryCodeFlag(imCountry, tvCountryCode, wordItem.countryCode)
                                            // Both branches set visibility, so a recycled row
                                            // never keeps the state of the row it showed before.
                                            slInvite.visibility = View.GONE
                                            if (!hideInvite) {
                                                slInvite.visibility = View.VISIBLE
                                            }
                                            // Skips the missing-view report after a full bind.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
