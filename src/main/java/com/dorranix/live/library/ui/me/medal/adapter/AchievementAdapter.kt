/*
 * Binds one achievement tile: its name and an image loaded from achieveGifUrl. Both views are
 * looked up in turn, and missingId follows the lookup in progress, so the report on failure names
 * the first view the layout lacks.
 */
package com.dorranix.live.library.ui.me.medal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed
import unnamed.ErrorReporter
import unnamed.ImageLoader
import unnamed.ViewFinder

class AchievementAdapter(layoutId : Int) : BaseQuickAdapter<AchievementBeanSeed, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: AchievementBeanSeed) {
        val itemView: View = helper.itemView
        // Id of the view that is checked next, reported if it is missing
        var missingId = R.id.svga_achieve
        val achieveImage = ViewFinder.findViewById(R.id.svga_achieve, itemView) as ImageView?
        if (achieveImage != null) {
            missingId = R.id.tv_achieveName
            val achieveName = ViewFinder.findViewById(R.id.tv_achieveName, itemView) as TextView?
            if (achieveName != null) {
                // The item's root view has to be a LinearLayout
                val root = itemView as LinearLayout
                achieveName.text = item.achieveName
                ImageLoader.loadImage(
                    mContext,
                    item.achieveGifUrl,
                    achieveImage
                )
                // Returning here keeps a complete row from reaching the report below.
                return
            }
        }
        // E.g. if the image is found but the name view isn't, missingId is tv_achieveName and its
        // resource name goes into the message.
        ViewFinder.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
