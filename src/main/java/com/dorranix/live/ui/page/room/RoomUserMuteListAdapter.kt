/*
 * Binds one muted room member per row: avatar, country flag, gender badge, nickname, and the
 * operator's shortened nickname with ID. It also registers the unban button for child clicks.
 * convert looks up each required child view in turn and tracks the id being searched. If any view
 * is missing, it stops and reports that id's resource name through ErrorHelper. Binding happens
 * only when all six views exist and the item is not null; a null item returns without binding.
 */
package com.dorranix.live.ui.page.room

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.RoomUserMuteItemSeed

import unnamed.ErrorHelper
import unnamed.ImageLoader
import unnamed.LiveViewBinder
import unnamed.ViewFinder

/**
 * 房间禁言
 */
class RoomUserMuteListAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    /**
     * The holder is declared nullable but forced non-null, so a null holder throws.
     */
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A null item passes this cast; an item of any other type throws.
        val data: RoomUserMuteItemSeed? = item as RoomUserMuteItemSeed?

        val itemView = helper!!.itemView
        // every view of the item layout must be present; the first missing one is reported by its id
        var missingId = R.id.avatar
        val avatar = ViewFinder.findChildViewById(R.id.avatar, itemView) as ImageFilterView?
        if (avatar != null) {
            missingId = R.id.im_country
            val country = ViewFinder.findChildViewById(R.id.im_country, itemView) as ImageFilterView?
            if (country != null) {
                missingId = R.id.iv_sex
                val sex = ViewFinder.findChildViewById(R.id.iv_sex, itemView) as ImageView?
                if (sex != null) {
                    missingId = R.id.sd_unban
                    // The unban view is only checked for presence; clicks on it are delivered
                    // through addOnClickListener.
                    if ((ViewFinder.findChildViewById(R.id.sd_unban, itemView) as ShadowLayout?) != null) {
                        missingId = R.id.tv_nick
                        val nick = ViewFinder.findChildViewById(R.id.tv_nick, itemView) as TextView?
                        if (nick != null) {
                            missingId = R.id.tv_operatorNick
                            val operatorNick =
                                ViewFinder.findChildViewById(R.id.tv_operatorNick, itemView) as TextView?
                            if (operatorNick != null) {
                                // Asserts that the row root is a LinearLayout; any other root type
                                // throws.
                                itemView as LinearLayout
                                data?.let {
                                    helper.addOnClickListener(R.id.sd_unban)

                                    ImageLoader.loadImage(mContext, it.avatar, avatar)
                                    LiveViewBinder.bindGenderBadge(sex, null, it.gender)
                                    LiveViewBinder.bindCountryFlag(country, null, it.countryCode)
                                    nick.text = it.nick
                                    operatorNick.apply {
                                        text =
                                            it.operatorNick?.let { str ->
                                                var name = str
                                                // Names over 10 characters become the first 10 plus
                                                // "...", so "abcdefghijkl" shows as "abcdefghij...".
                                                // The text always ends with "(ID:", the operator
                                                // number and ")".
                                                if (name.isNotEmpty() && name.length > 10) {
                                                    name = name.substring(0, 10) + "..."
                                                }
                                                name
                                            } + "(ID:" + it.operatorErbanNo + ")"
                                    }
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId holds the first absent view.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
