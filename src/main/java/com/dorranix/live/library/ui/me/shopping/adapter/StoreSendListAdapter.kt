/*
 * Binds each user row in the store's send-to list. convert casts the item to UserModelRspSeed and
 * looks up every required child view in a fixed order. It then fills the avatar, levels, id,
 * gender badge, flag, name, online state, VIP badge and medals, and attaches the send-button
 * listener. Before each lookup, missingId is set to that view's id. A failed lookup leaves the run
 * block early, and the code after it reports the absent view's resource name through
 * CrashReportContinuation.throwNullPointer. When every view is found, convert returns from inside
 * the block, so that report is reached only after a failed lookup.
 */
package com.dorranix.live.library.ui.me.shopping.adapter

import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.allevo.libraryui.DrawableTextViewTomato
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.message.model.UserModelRspSeed
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.MedalListViewGoji

import unnamed.ClickDispatcher8
import unnamed.CrashReportContinuation
import unnamed.GlideImageLoader
import unnamed.LiveViewBinder
import unnamed.ServiceHolder
import unnamed.UriPathResolver
import unnamed.ViewFinder

/**
 * 商城側導-用戶列表
 */
class StoreSendListAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {


    /**
     * Inside convert, the name helper refers to the BaseViewHolder parameter, not to this field.
     */
    var helper: ServiceHolder? = null

    /** The screen that a friend's send button reports to (ClickDispatcher8 kind 23). */
    @JvmField
    var callback: unnamed.StoreSendCallback? = null

    override fun convert(helper: BaseViewHolder, item: Any) {
        val data = item as UserModelRspSeed
        val itemView = helper.itemView
        // id of the first child view that could not be found
        var missingId = R.id.container
        // The run block works as a labeled early exit. Each ?: return@run leaves with missingId
        // still naming the id just tried.
        run {
            // The container, fr_avatar, ll_content and mt_userName lookups only check that the
            // view exists. Their references are not kept.
            if (ViewFinder.findChildViewById(R.id.container, itemView) as LinearLayout? == null) return@run
            missingId = R.id.dt_onlineStatus
            val onlineStatus =
                ViewFinder.findChildViewById(R.id.dt_onlineStatus, itemView) as DrawableTextViewTomato? ?: return@run
            missingId = R.id.fr_avatar
            if (ViewFinder.findChildViewById(R.id.fr_avatar, itemView) as FrameLayout? == null) return@run
            missingId = R.id.imageView
            val sdvHorn = ViewFinder.findChildViewById(R.id.imageView, itemView) as ImageFilterView? ?: return@run
            missingId = R.id.img_send
            val sendView = ViewFinder.findChildViewById(R.id.img_send, itemView) as ImageView? ?: return@run
            missingId = R.id.iv_country_icon
            val flagView = ViewFinder.findChildViewById(R.id.iv_country_icon, itemView) as ImageView? ?: return@run
            missingId = R.id.iv_erbanNoLevel
            val userLevelIcon =
                ViewFinder.findChildViewById(R.id.iv_erbanNoLevel, itemView) as ImageView? ?: return@run
            missingId = R.id.iv_gender
            val sexView = ViewFinder.findChildViewById(R.id.iv_gender, itemView) as ImageView? ?: return@run
            missingId = R.id.iv_user_memberlevel
            val memberLevelIcon =
                ViewFinder.findChildViewById(R.id.iv_user_memberlevel, itemView) as ImageView? ?: return@run
            missingId = R.id.level_charm_view
            val levelCharmView =
                ViewFinder.findChildViewById(R.id.level_charm_view, itemView) as LevelViewPeach? ?: return@run
            missingId = R.id.level_exper_view
            val levelExperView =
                ViewFinder.findChildViewById(R.id.level_exper_view, itemView) as LevelViewPeach? ?: return@run
            missingId = R.id.ll_content
            if (ViewFinder.findChildViewById(R.id.ll_content, itemView) as LinearLayout? == null) return@run
            missingId = R.id.mt_userName
            if (ViewFinder.findChildViewById(R.id.mt_userName, itemView) as ColorNameTextViewKiwi? == null) return@run
            missingId = R.id.tv_erban_id
            val tvUserId = ViewFinder.findChildViewById(R.id.tv_erban_id, itemView) as TextView? ?: return@run
            missingId = R.id.tv_medal
            val medal = ViewFinder.findChildViewById(R.id.tv_medal, itemView) as MedalListViewGoji? ?: return@run
            // The cast fails with ClassCastException when the row's root view is not a
            // RelativeLayout.
            itemView as RelativeLayout

            //贵族等级
            levelExperView.setRichLevelPeach(data.experLevel)

            //魅力等级
            levelCharmView.setCharmLevelPeach(data.charmLevel)

            // ic_default_avatar_circle is passed as the placeholder for the avatar load.
            GlideImageLoader.load(mContext, data.avatar, sdvHorn, R.drawable.ic_default_avatar_circle)
            val wealthLevel = data.erbanNoLevel
            val fk = ""

            val color = "#999999"

            LiveViewBinder.bindUserIdColor(
                tvUserId,
                "${data.erbanNo}",
                wealthLevel,
                color,
                fk
            )

            LiveViewBinder.bindGenderBadge(sexView, null, data.gender)

            LiveViewBinder.bindLevelBadge(userLevelIcon, data.erbanNoLevel, "")

            LiveViewBinder.bindCountryFlag(flagView, null, data.countryCode)
            // mt_userName is fetched again through the holder, because the presence check above
            // discarded its reference.
            helper.getView<ColorNameTextViewKiwi>(R.id.mt_userName)
                .resetAndShowName(data.memberLevel, data.nick, data.isColorName)
            LiveViewBinder.bindOnlineStatus(onlineStatus, data.onlineStatus, data.gender)
            LiveViewBinder.bindVipHighlight(memberLevelIcon, data.memberLevel)

            // TextUtils.isEmpty is true for both null and "", and in either case the medal list is
            // cleared by passing null.
            if (TextUtils.isEmpty(data.medalImgStr)) {
                medal.setMedalListData(null)
            } else {
                UriPathResolver.bindMedals(medal, data.medalImgStr)
            }

            // The listener is set on every bind, so a recycled row's button carries the current
            // user rather than the previous one.
            sendView.setOnClickListener(ClickDispatcher8(23, this, data))
            // Returns from convert itself, which skips the missing-view report below.
            return
        }
        // Reached only when a lookup inside the block failed. getResourceName turns missingId into
        // a readable resource name.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
