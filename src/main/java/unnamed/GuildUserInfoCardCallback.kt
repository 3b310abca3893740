/*
 * Fills a GuildUserInfoCardDialog when its user-info request returns. The response is used only if
 * it succeeded, carries data, matches the dialog's uid and the dialog is visible. It binds avatar,
 * name, gender, country, id, levels, identity tag, VIP badge and medals from the UserInfoSeed. It
 * also picks member-level extras: a top SVGA animation for levels 2 to 6, a drawable background
 * for the same levels, and side animations only at level 6. The animations share one parser cached
 * on the dialog and are restarted rather than decoded again when the dialog already holds the same
 * asset name and a non-null disposable.
 */
package unnamed

import com.opensource.svgaplayer.SVGAParser

import android.view.View
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.library.ui.me.guild.dialog.GuildUserInfoCardDialog

class GuildUserInfoCardCallback(val dialog: GuildUserInfoCardDialog) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>>() {
    /**
     * Failures are ignored, so the dialog keeps whatever it showed before.
     */
    override fun onError(e: Exception) {}

    override fun onResponse(response: ServiceResultOrange<UserInfoSeed>?) {
        // 打开弹窗后服务器返回用户信息
        // 用户信息回来之后可能就关闭弹窗了，所以这里需要检测窗口状态
        if (response?.isSuccessOrange() != true) return
        val userInfoSeed = response.data ?: return
        // A reply whose uid differs from the dialog's current uid is dropped as well.
        if (userInfoSeed.uid != dialog.uid || !dialog.isVisible) return
        // Stored before the binding check, so the data is kept even when the views are already
        // gone.
        dialog.userInfoSeed = userInfoSeed

        val h = dialog.viewBinding ?: return

        h.avatar.setCircleAvatar(userInfoSeed, 0, 0)
        h.userAvatarBorder.showHeadwear(userInfoSeed.headwearId)
        h.nick.showName(
            userInfoSeed.nick,
            userInfoSeed.memberLevel,
            userInfoSeed.isColorName,
            R.color.color_3A3A3A_kiwi
        )

        val genderId = userInfoSeed.gender
        // Only 1 and 2 get a badge. Any other value, including 0, hides the icon.
        if (genderId == 1 || genderId == 2) {
            LiveViewBinder.bindGenderBadge(h.ivSex, null, genderId)
        } else {
            h.ivSex.visibility = View.GONE
        }

        // The helper sets the visibility of the flag image and the code text. The container below
        // is shown only if at least one of them ended up visible.
        LiveViewBinder.bindCountryCodeFlag(h.countryImage, h.tvCountryCode, userInfoSeed.countryCode)

        // 显示国旗内容
        h.countryLayout.visibility =
            if (h.countryImage.visibility == View.VISIBLE || h.tvCountryCode.visibility == View.VISIBLE)
                View.VISIBLE else View.GONE

        h.userIdView.bindId(
            userInfoSeed.erbanNo.toString(),
            userInfoSeed.erbanNoLevel,
            userInfoSeed.icPic,
            userInfoSeed.icFontColor,
            dialog.uid,
            false
        )
        h.levelViewUserInfo.setRichLevelPeach(userInfoSeed.experLevel)
        h.levelViewUserInfo.setCharmLevelPeach(userInfoSeed.charmLevel)
        h.identityTagView.setIdentity(
            userInfoSeed.unionTag,
            userInfoSeed.unionLevel,
            userInfoSeed.unionRole,
            true,
            userInfoSeed.tagType,
            userInfoSeed.tagTxt,
            userInfoSeed.tagIconUrl
        )
        // Levels 1 to 6 map to a badge drawable. Anything else, such as 0 or 7, hides the VIP
        // level icon.
        when(userInfoSeed.memberLevel) {
            1 -> { GuildUserInfoCardDialog.setBadgeImage(h, R.drawable.ic_user_vip1_badge)}
            2 -> { GuildUserInfoCardDialog.setBadgeImage(h, R.drawable.ic_user_vip2_badge)}
            3 -> { GuildUserInfoCardDialog.setBadgeImage(h, R.drawable.ic_user_vip3_badge)}
            4 -> { GuildUserInfoCardDialog.setBadgeImage(h, R.drawable.ic_user_vip4_badge)}
            5 -> { GuildUserInfoCardDialog.setBadgeImage(h, R.drawable.ic_user_vip5_badge)}
            6 -> { GuildUserInfoCardDialog.setBadgeImage(h, R.drawable.ic_user_vip6_badge)}
            else -> { h.ivUserVipLevel.visibility = View.GONE}
        }
        CardViewHelper.setup(h.llUserInfo)

        // 勋章
        val medalUrls = userInfoSeed.medalImgStr?.split(";")?.filter { it.isNotEmpty() }
        // The count comes from totalMedals, not from the list size. The list splits the string on
        // semicolons and drops empty pieces, so "a;;b;" gives [a, b], and a null string passes
        // null to setMedals.
        h.userInfoCardMedalContainerView.tvMedalCount.text = userInfoSeed.totalMedals.toString()
        h.userInfoCardMedalContainerView.setMedals(medalUrls)

        // Level 1 has a badge but no animated top background. Only levels 2 to 6 pick an asset.
        val cpAnimUrl = when (userInfoSeed.memberLevel) {
            2 -> "vip2_user_info_card_dialog_bg.svga"
            3 -> "vip3_user_info_card_dialog_bg.svga"
            4 -> "vip4_user_info_card_dialog_bg.svga"
            5 -> "vip5_user_info_card_dialog_bg.svga"
            6 -> "vip6_user_info_card_dialog_bg.svga"
            else -> null
        }
        if (cpAnimUrl == null) {
            dialog.clearCpAnim()
        } else {
            val h2 = dialog.viewBinding
            if (h2 != null) {
                val svgaImageView = h2.svgaVipBgTop
                // With the same asset and a non-null disposable, the animation is just shown and
                // restarted. Otherwise the old one is cleared and the asset is decoded again.
                if (dialog.cpAnimUrl == cpAnimUrl && dialog.cpAnimDisposable != null) {
                    svgaImageView.visibility = View.VISIBLE
                    svgaImageView.startAnimation()
                } else {
                    dialog.clearCpAnim()
                    dialog.cpAnimUrl = cpAnimUrl
                    // One SVGAParser is created on first need, cached in dialog.sessionStore and
                    // reused by both the top and the side animations.
                    val loader = dialog.sessionStore ?: SVGAParser(svgaImageView.context).also { dialog.sessionStore = it }
                    val delegate = CardBgAnimCallback(dialog, cpAnimUrl, false)
                    // SVGAParser decodes the asset in the background and reports through the
                    // CardBgAnimCallback built above.
                    loader.decodeFromAssets(cpAnimUrl, delegate)
                }
            }
        }

        val bgResourceId: Int? = when (userInfoSeed.memberLevel) {
            2 -> R.drawable.ic_user_info_dialog_vip2_bg
            3 -> R.drawable.ic_user_info_dialog_vip3_bg
            4 -> R.drawable.ic_user_info_dialog_vip4_bg
            5 -> R.drawable.ic_user_info_dialog_vip5_bg
            6 -> R.drawable.ic_user_info_dialog_vip6_bg
            else -> null
        }
        val userVipInfoCardHolder = dialog.viewBinding!!
        // Levels without a background clear any image left from an earlier bind.
        if (bgResourceId == null) {
            userVipInfoCardHolder.ivVipBg.setImageDrawable(null)
        } else {
            userVipInfoCardHolder.ivVipBg.setImageResource(bgResourceId)
        }
        // Side animations exist only at level 6. Every other level clears them through
        // clearCpBanner.
        if (userInfoSeed.memberLevel == 6) {
            val h2 = dialog.viewBinding
            if (h2 != null) {
                val leftSvgaImageView = h2.svgaVipBgBottomLeft
                val rightSvgaImageView = h2.svgaVipBgBottomRight
                // Uses the same reuse rule as the top animation: a matching asset name and a
                // non-null animDisposable restart both views without decoding.
                if (dialog.bannerUrl == "vip6_user_info_card_dialog_left_right.svga" && dialog.animDisposable != null) {
                    leftSvgaImageView.visibility = View.VISIBLE
                    rightSvgaImageView.visibility = View.VISIBLE
                    leftSvgaImageView.startAnimation()
                    rightSvgaImageView.startAnimation()
                } else {
                    dialog.clearCpBanner()
                    dialog.bannerUrl = "vip6_user_info_card_dialog_left_right.svga"
                    val loader = dialog.sessionStore ?: SVGAParser(rightSvgaImageView.context).also { dialog.sessionStore = it }
                    val delegate = CardBgAnimCallback(dialog, "vip6_user_info_card_dialog_left_right.svga", true)
                    loader.decodeFromAssets("vip6_user_info_card_dialog_left_right.svga", delegate)
                }
            }
        } else {
            dialog.clearCpBanner()
        }
    }
}
