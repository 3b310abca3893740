/*
 * Binds one user row by casting the item to UserModelRspSeed and resolving six child views in a
 * nested chain. missingId always names the view being looked up, so a missing one ends in
 * ErrorHelper with its resource name. Once every view is found, the row gets the avatar, gender
 * badge, coloured name and country flag. Its send button is then wired to hand this row's user to
 * callback. The hosting code assigns callback, which is the adapter's only state of its own.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.message.model.UserModelRspSeed
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipSendFriendCallback
import unnamed.ErrorHelper
import unnamed.ViewFinder
import unnamed.SdkBridge
import unnamed.LiveViewBinder

class VipSendFriendsAdapterBanana(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    @JvmField var callback: VipSendFriendCallback? = null

    override fun convert(helper: BaseViewHolder, item: Any) {

        var item = item as UserModelRspSeed

        // Resolve the item views; the id of the first missing one is reported
        val itemView = helper.itemView
        var missingId = R.id.im_country
        val imCountry = ViewFinder.findChildViewById(R.id.im_country, itemView) as ImageFilterView?
        if (imCountry != null) {
            missingId = R.id.imageView
            val imageView = ViewFinder.findChildViewById(R.id.imageView, itemView) as ImageFilterView?
            if (imageView != null) {
                missingId = R.id.img_send
                val imgSend = ViewFinder.findChildViewById(R.id.img_send, itemView) as ShadowLayout?
                if (imgSend != null) {
                    missingId = R.id.iv_gender
                    val ivGender = ViewFinder.findChildViewById(R.id.iv_gender, itemView) as ImageView?
                    if (ivGender != null) {
                        missingId = R.id.mt_userName
                        // This lookup only checks that the name view exists. The view itself is
                        // fetched again through helper.getView for the showName call.
                        if ((ViewFinder.findChildViewById(R.id.mt_userName, itemView) as ColorNameTextViewKiwi?) != null) {
                            missingId = R.id.tv_country_code
                            val tvCountryCode = ViewFinder.findChildViewById(R.id.tv_country_code, itemView) as TextView?
                            if (tvCountryCode != null) {

                                SdkBridge.loadAvatarDefault(mContext, item.avatar, imageView)
                                LiveViewBinder.bindGenderBadge(ivGender, null, item.gender)
                                val nameView = helper.getView<ColorNameTextViewKiwi>(R.id.mt_userName)
                                // The last argument is a colour resource id from R.color, not a
                                // resolved colour value.
                                nameView.showName(item.nick,item.memberLevel,item.isColorName,R.color.color_383838_kiwi)
                                // The flag image and the code text are both filled from the same
                                // countryCode value.
                                LiveViewBinder.bindCountryCodeFlag(imCountry, tvCountryCode, item.countryCode)

                                // Each bind replaces the listener left by the item this holder
                                // showed before, so a click always sends to the current item.
                                // callback is read at click time, so it can be assigned after
                                // binding. While it is null the click does nothing.
                                imgSend.setOnClickListener {
                                    // item here is the local cast made in this convert call, so
                                    // each listener is tied to the user bound in that pass.
                                    callback?.onFriendSelected(item)
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null. getResourceName turns
        // the tracked id into its readable name for the message.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))

    }

}
