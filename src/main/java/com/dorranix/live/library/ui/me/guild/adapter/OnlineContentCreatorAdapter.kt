/*
 * Binds one row of the online member list: the item is cast to
 * FamilyDetailsInfoSeed.OnlineListDTO, and the row's required child views are looked up one at a
 * time. If every view is found, the row gets the avatar, coloured nickname, wealth and charm
 * levels, gender badge, country flag, an in-room or online label, and the president badge. The
 * caller must set currentUid before binding; a row shows the badge when its uid equals currentUid.
 * If a lookup finds nothing, binding stops and the ID of the first absent view is passed to
 * ErrorHelper.throwNullPointer.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import unnamed.ErrorHelper

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.CrashReportContinuation
import unnamed.LiveViewBinder
import unnamed.ViewFinder

//在线成员列表
class OnlineContentCreatorAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId) {

    // 与该 uid 相同的成员显示会长标识
    @JvmField var currentUid: Long = 0

    /**
     * A null item, or an item of any other type, makes the cast on the next line fail before any
     * view is touched.
     */
    override fun convert(helper: BaseViewHolder, any: Any?) {
        val userBean = any as FamilyDetailsInfoSeed.OnlineListDTO
        val itemView = helper.itemView

        // 依次查找必需的子控件，缺失时上报对应的资源 ID
        var missingId = R.id.im_country
        // missingId is set to each ID just before that ID is looked up, so on fall-through it
        // names the first view that was null. For example, if iv_avatar is absent, it still holds
        // R.id.iv_avatar when the code reaches the error report.
        val countryView = ViewFinder.findChildViewById(R.id.im_country, itemView) as ImageFilterView?
        if (countryView != null) {
            missingId = R.id.img_president
            val presidentView = ViewFinder.findChildViewById(R.id.img_president, itemView) as ImageView?
            if (presidentView != null) {
                missingId = R.id.iv_avatar
                val avatarView = ViewFinder.findChildViewById(R.id.iv_avatar, itemView) as AvatarImageView?
                if (avatarView != null) {
                    missingId = R.id.iv_patriarch_gender
                    val genderView = ViewFinder.findChildViewById(R.id.iv_patriarch_gender, itemView) as ImageView?
                    if (genderView != null) {
                        missingId = R.id.level_view
                        val levelView = ViewFinder.findChildViewById(R.id.level_view, itemView) as LevelViewPeach?
                        if (levelView != null) {
                            missingId = R.id.ly_nickname
                            // ly_nickname is only checked to be present; its view is never used.
                            if ((ViewFinder.findChildViewById(R.id.ly_nickname, itemView) as LinearLayout?) != null) {
                                missingId = R.id.tv_in_room
                                val inRoomView = ViewFinder.findChildViewById(R.id.tv_in_room, itemView) as AppCompatTextView?
                                if (inRoomView != null) {
                                    missingId = R.id.tv_nickname
                                    val nicknameView = ViewFinder.findChildViewById(R.id.tv_nickname, itemView) as ColorNameTextViewKiwi?
                                    if (nicknameView != null) {
                                        missingId = R.id.tv_online_tips
                                        val onlineTipsView = ViewFinder.findChildViewById(R.id.tv_online_tips, itemView) as AppCompatTextView?
                                        if (onlineTipsView != null) {
                                            // If the row's root is not a ShadowLayout, this cast
                                            // throws a ClassCastException even though its result
                                            // is never used.
                                            itemView as ShadowLayout

                                            // Registers ll_in_room so the adapter's child click
                                            // listener gets taps on it. This ID is not among the
                                            // views checked above.
                                            helper?.addOnClickListener(R.id.ll_in_room)
                                            //头像加载
                                            avatarView.setCircleAvatar(userBean, 0, 0)
                                            val level = userBean.memberLevel
                                            nicknameView.showName(userBean.nick, level, userBean.isColorName, R.color.white_kiwi)
                                            //魅力等级赋值
                                            levelView.setRichLevelPeach(userBean.exLevel)
                                            levelView.setCharmLevelPeach(userBean.charmLevel)
                                            LiveViewBinder.bindGenderBadge(genderView, null, userBean.gender)
                                            LiveViewBinder.bindCountryCodeFlag(countryView, null, userBean.countryCode)
                                            // Both status labels are hidden first because rows are
                                            // recycled, so a label left visible from an earlier
                                            // item would otherwise stay on screen.
                                            inRoomView.visibility = View.GONE
                                            onlineTipsView.visibility = View.GONE
                                            // onlineStatus 2 with inRoomUid 123 shows the in-room
                                            // label, and onlineStatus 2 with inRoomUid 0 shows
                                            // neither label. onlineStatus 1 shows the online tip,
                                            // and any other status leaves both hidden.
                                            if (userBean.onlineStatus == 2 && userBean.inRoomUid > 0) {
                                                inRoomView.visibility = View.VISIBLE

                                            } else if (userBean.onlineStatus == 1) {
                                                onlineTipsView.visibility = View.VISIBLE

                                            }
                                            // The badge is hidden and then shown only on a uid
                                            // match, for the same recycling reason. With the
                                            // default currentUid of 0, only a member whose uid is
                                            // 0 gets the badge.
                                            presidentView.visibility = View.GONE


                                            if(currentUid == userBean.uid){
                                                presidentView.visibility = View.VISIBLE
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
        }
        // Reached only when one of the lookups above returned null. getResourceName turns
        // missingId into its full resource name for the message.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
