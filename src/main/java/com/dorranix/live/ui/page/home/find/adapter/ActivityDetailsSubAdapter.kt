/*
 * Binds one SubscriberSeed to a list row. It first looks up every child view the row needs, and if
 * any lookup fails it reports that view and returns before binding anything. Otherwise it fills in
 * the avatar, nickname, rich and charm levels, gender badge, country flag and an online indicator
 * chosen by onlineStatus. A tap on the in-room block goes to the adapter's item-child click
 * listener. A tap anywhere else on the row opens the subscriber's profile through the companion
 * function.
 */
package com.dorranix.live.ui.page.home.find.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.page.home.find.bean.SubscriberSeed

import unnamed.ImageLoader
import unnamed.ViewFinder
import unnamed.LiveViewBinder
import unnamed.ErrorHelper
import unnamed.LayoutUtils

class ActivityDetailsSubAdapter(layoutResId: Int) : BaseQuickAdapter<SubscriberSeed, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: SubscriberSeed) {
        val itemView = helper.itemView
        // 绑定前先确认所有子视图都存在
        val imCountry = ViewFinder.findChildViewById(R.id.im_country, itemView) as ImageFilterView?
            ?: return reportMissingView(itemView, R.id.im_country)
        val imgAvatar = ViewFinder.findChildViewById(R.id.img_avatar, itemView) as ImageFilterView?
            ?: return reportMissingView(itemView, R.id.img_avatar)
        val imgPresident = ViewFinder.findChildViewById(R.id.img_president, itemView) as ImageView?
            ?: return reportMissingView(itemView, R.id.img_president)
        val ivOnlineAnim = ViewFinder.findChildViewById(R.id.iv_online_anim, itemView) as ImageView?
            ?: return reportMissingView(itemView, R.id.iv_online_anim)
        val ivGender = ViewFinder.findChildViewById(R.id.iv_patriarch_gender, itemView) as ImageView?
            ?: return reportMissingView(itemView, R.id.iv_patriarch_gender)
        val levelView = ViewFinder.findChildViewById(R.id.level_view, itemView) as LevelViewPeach?
            ?: return reportMissingView(itemView, R.id.level_view)
        val vInRoom = ViewFinder.findChildViewById(R.id.ll_in_room, itemView) as LinearLayout?
            ?: return reportMissingView(itemView, R.id.ll_in_room)
        // The cast throws ClassCastException if the row layout's root is not a ConstraintLayout.
        // Every row layout used with this adapter must therefore have a ConstraintLayout as its
        // root.
        val root = itemView as ConstraintLayout
        val tvCountryCode = ViewFinder.findChildViewById(R.id.tv_country_code, itemView) as TextView?
            ?: return reportMissingView(itemView, R.id.tv_country_code)
        val tvNickname = ViewFinder.findChildViewById(R.id.tv_nickname, itemView) as TextView?
            ?: return reportMissingView(itemView, R.id.tv_nickname)
        val vOnline = ViewFinder.findChildViewById(R.id.tv_online, itemView) as TextView?
            ?: return reportMissingView(itemView, R.id.tv_online)

        // Registering ll_in_room here sends taps on it to the adapter's OnItemChildClickListener
        // instead of the row's own click listener set below.
        helper.addOnClickListener(R.id.ll_in_room)

        // 头像
        ImageLoader.loadCircleWithPlaceholder(mContext, item.avatar, imgAvatar,
            R.drawable.ic_default_avatar_circle)
        // 昵称
        tvNickname.text = item.nick
        // 等级
        levelView.run {
            setRichLevelPeach(item.exLevel)
            setCharmLevelPeach(item.charmLevel)
        }
        // 性别标志
        LiveViewBinder.bindGenderBadge(ivGender, null, item.gender)
        // 国籍
        LiveViewBinder.bindCountryCodeFlag(imCountry, tvCountryCode, item.countryCode)
        // 在线
        // 先将在线和在房间全部隐藏
        vInRoom.visibility = View.GONE
        // Rows are recycled, so both indicators are hidden before the status is read. Without
        // this, a row that once showed "in room" would keep that indicator after rebinding to an
        // offline user.
        vOnline.visibility = View.GONE
        // Status 2 shows the in-room block and starts its online animation. Status 1 shows only
        // the online text. Any other value, such as 0, leaves both hidden from the step above.
        when (item.onlineStatus) {
            2 -> {
                vInRoom.visibility = View.VISIBLE
                ImageLoader.loadResourceDefault(mContext,
                    R.drawable.jujube_ic_new_online,
                    ivOnlineAnim)
            }
            1 -> {
                vOnline.visibility = View.VISIBLE
            }
        }
        // 家长
        imgPresident.visibility = View.GONE

        // The listener is replaced on every bind, so a recycled row always opens the uid of the
        // item it currently shows.
        root.setOnClickListener {
            openSubscriberProfile(this@ActivityDetailsSubAdapter, item)
        }
    }

    /**
     * Builds a message from the full resource name of the missing id, so a log shows which view
     * was absent, and passes it to ErrorHelper.throwNullPointer. Callers write "return
     * reportMissingView(...)", so convert stops right after this call.
     */
    private fun reportMissingView(itemView: View, id: Int) {
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(id))
    }

    companion object {
        @JvmStatic
        fun openSubscriberProfile(
            adapter: ActivityDetailsSubAdapter,
            item: SubscriberSeed
        ) {
            // Opens the user-info screen for the item's uid, using the adapter's context as the
            // launching context.
            LayoutUtils.openUserInfo(adapter.mContext, item.uid)
        }
    }
}
