/*
 * Binds one achievement in the dialog list: image from achieveImageUrl, name and description. The
 * three views are looked up in the order image, description, name. missingId moves ahead before
 * each lookup, so a failure reports the first missing view by resource name.
 */
package com.dorranix.live.library.ui.me.medal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed
import unnamed.ErrorReporter
import unnamed.ImageLoader
import unnamed.ViewFinder

class AchievementDialogAdapter(layoutId : Int) : BaseQuickAdapter<AchievementBeanSeed, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: AchievementBeanSeed) {
        val itemView: View = helper.itemView
        // Id of the view that is checked next, reported if it is missing
        var missingId = R.id.img_achieve
        val achieveImage = ViewFinder.findViewById(R.id.img_achieve, itemView) as ImageView?
        if (achieveImage != null) {
            missingId = R.id.tv_achieveDesc
            val achieveDesc = ViewFinder.findViewById(R.id.tv_achieveDesc, itemView) as TextView?
            if (achieveDesc != null) {
                missingId = R.id.tv_achieveName
                // Only when all three views exist do the binds below run; a missing one leaves the
                // row unfilled and skips to the report.
                val achieveName = ViewFinder.findViewById(R.id.tv_achieveName, itemView) as TextView?
                if (achieveName != null) {
                    // The item's root view has to be a ShadowLayout
                    val root = itemView as ShadowLayout
                    ImageLoader.loadImage(
                        mContext,
                        item.achieveImageUrl,
                        achieveImage
                    )

                    achieveName.text = item.achieveName
                    achieveDesc.text = item.achieveDesc
                    // Skips the report once all three are bound.
                    return
                }
            }
        }
        // E.g. a layout without tv_achieveDesc reports that id even if tv_achieveName is also
        // absent, as the lookups stop there.
        ViewFinder.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
