/*
 * Fills one room search result (SearchRoomBeanSeed) into a row: cover, country flag, title, online
 * count and notice. convert looks up each required child through ViewFinder in a fixed order and
 * binds only once all of them are found. The first missing view ends in
 * ErrorHelper.throwNullPointer with that view's resource name. The row's root view has to be a
 * ShadowLayout.
 */
package com.dorranix.live.library.ui.search

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.ErrorHelper
import unnamed.LiveViewBinder
import unnamed.ViewFinder

/**
 * The caller's layout must hold every view that convert looks up.
 */
class SearchRoomAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(
        layoutResId
    ) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items are typed Any, so anything other than a SearchRoomBeanSeed throws
        // ClassCastException here.
        val data = item as SearchRoomBeanSeed
        val itemView = helper.itemView
        // 记录当前查找的视图 ID，用于缺失时的错误信息
        var missingId = R.id.avatar
        val avatar = ViewFinder.findChildViewById(R.id.avatar, itemView) as AvatarImageView?
        if (avatar != null) {
            missingId = R.id.iv_country_icon
            val ivCountryIcon = ViewFinder.findChildViewById(R.id.iv_country_icon, itemView) as ImageFilterView?
            if (ivCountryIcon != null) {
                missingId = R.id.ll_center
                // ll_center and ll_top are only checked for presence; no data is put into them.
                if ((ViewFinder.findChildViewById(R.id.ll_center, itemView) as LinearLayout?) != null) {
                    missingId = R.id.ll_top
                    if ((ViewFinder.findChildViewById(R.id.ll_top, itemView) as LinearLayout?) != null) {
                        missingId = R.id.nickname
                        val nickname = ViewFinder.findChildViewById(R.id.nickname, itemView) as TextView?
                        if (nickname != null) {
                            missingId = R.id.tv_room_notice
                            val tvRoomNotice = ViewFinder.findChildViewById(R.id.tv_room_notice, itemView) as TextView?
                            if (tvRoomNotice != null) {
                                missingId = R.id.tv_room_user
                                val tvRoomUser = ViewFinder.findChildViewById(R.id.tv_room_user, itemView) as TextView?
                                if (tvRoomUser != null) {
                                    // The cast throws ClassCastException if the inflated root is
                                    // not a ShadowLayout.
                                    val root = itemView as ShadowLayout
                                    avatar.setRoomCover(data, 0, 0)
                                    LiveViewBinder.bindCountryFlag(ivCountryIcon, null, data.countryCode)
                                    nickname.text = data.title
                                    // The online count is shown as plain digits, for example 1234
                                    // becomes "1234".
                                    tvRoomUser.text = data.onlineNum.toString()
                                    val roomNotice = data.roomNotice
                                    // A null or empty notice falls back to the default welcome
                                    // string from resources, so a reused row never shows the
                                    // previous room's notice.
                                    if (!roomNotice.isNullOrEmpty()) {
                                        tvRoomNotice.text = data.roomNotice
                                        return
                                    }
                                    tvRoomNotice.text = mContext.getString(R.string.blueberry_default_welcome_to_room)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId holding that view's id. If the
        // nickname is missing, for example, the message gives the resource name of R.id.nickname.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
