/*
 * Binds a banner item to an event card: the banner image with a placeholder and the banner name as
 * the title. If either child view is missing, the bind is reported through
 * CrashReportContinuation, naming the view that was not found.
 */
package com.dorranix.live.ui.page.home.find.adapter

import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.core.home.BannerInfoSeed
import unnamed.CrashReportContinuation
import unnamed.DensityUtils
import unnamed.SdkBridge
import unnamed.ViewFinder

class FindHomeEventAdapter constructor(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The adapter is typed on Any, so this cast throws ClassCastException for any item that is
        // not a BannerInfoSeed.
        val bean = item as BannerInfoSeed
        val itemView = holder.itemView
        // id of the child view that is looked up, reported when it is missing
        var missingId = R.id.img_banner
        val imgBanner = ViewFinder.findChildViewById(R.id.img_banner, itemView) as ImageFilterView?
        if (imgBanner != null) {
            // missingId is advanced before the title lookup. If the banner is found but the title
            // is not, the report at the end names tv_title rather than img_banner.
            missingId = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, itemView) as TextView?
            if (tvTitle != null) {
                // the item layout root must be a ShadowLayout
                itemView as ShadowLayout
                SdkBridge.loadImageWithPlaceholders(
                    mContext,
                    bean.bannerPic,
                    imgBanner,
                    R.drawable.ic_default_banner_placeholder,
                    R.drawable.ic_default_banner_placeholder,
                    DensityUtils.dpToPx(0f)
                )
                tvTitle.text = bean.bannerName
                // Returning here skips the missing-view report, which runs only when a lookup
                // above came back null.
                return
            }
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
