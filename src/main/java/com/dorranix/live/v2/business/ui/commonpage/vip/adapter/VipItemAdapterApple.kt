/*
 * Binds one membership-right row by casting the item to MemberRightBeanRspSeed and styling a lock
 * mark, a circular icon and a tips text by whether the right is held. The three view lookups are
 * nested, so each one runs only after the one before it succeeds. missingId is moved ahead before
 * each lookup, so it always names the view being searched for. Any null lookup falls through to
 * ErrorHelper with that id's resource name, and a full bind returns before reaching it.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.member.MemberRightBeanRspSeed
import unnamed.ErrorHelper
import unnamed.ViewFinder
import unnamed.SdkBridge

class VipItemAdapterApple(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Any) {

        // The cast throws ClassCastException if the adapter is given data of any other type.
        var item = item as MemberRightBeanRspSeed

        // Resolve the item views; the id of the first missing one is reported
        val itemView = helper.itemView
        var missingId = R.id.iv_suo
        val ivSuo = ViewFinder.findChildViewById(R.id.iv_suo, itemView) as ImageView?
        if (ivSuo != null) {
            missingId = R.id.iv_vip_icon
            val ivVipIcon = ViewFinder.findChildViewById(R.id.iv_vip_icon, itemView) as ImageView?
            if (ivVipIcon != null) {
                missingId = R.id.tv_vips_tips
                val tvVipsTips = ViewFinder.findChildViewById(R.id.tv_vips_tips, itemView) as TextView?
                if (tvVipsTips != null) {

                    // Only hasRight == 1 counts as held, so 0, 2 or any other value takes the
                    // locked branch. Held rows remove the lock (GONE frees its space), use white
                    // text at ARGB alpha 0x99 and a fully opaque icon. Locked rows use alpha 0x4D
                    // and a half-transparent icon.
                    if (item.hasRight == 1) {
                        // Both branches set every property because holders are recycled. A row
                        // bound as locked would otherwise keep its lock and faded look when it
                        // shows a held right.
                        SdkBridge.loadImageCircular(mContext, item.iconImage, ivVipIcon)
                        ivSuo.visibility = View.GONE
                        tvVipsTips.setTextColor(Color.parseColor("#99FFFFFF"))
                        ivVipIcon.setAlpha(1f)
                    } else {
                        SdkBridge.loadImageCircular(mContext, item.iconImage, ivVipIcon)
                        ivSuo.visibility = View.VISIBLE
                        tvVipsTips.setTextColor(Color.parseColor("#4DFFFFFF"))
                        ivVipIcon.setAlpha(0.5f)
                    }

                    tvVipsTips.text = item.rightDesc
                    return
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))

    }


}
