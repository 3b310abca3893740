/*
 * Shows one emoji in a grid cell by loading its img into the img_emoji view through SdkBridge,
 * with the round default avatar for both drawable arguments. If the cell has no img_emoji view,
 * the view's resource name goes to CrashReportContinuation and the bind returns without loading.
 */
package com.dorranix.live.library.room.face

import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.EmojiSeed

import unnamed.CrashReportContinuation
import unnamed.SdkBridge
import unnamed.ViewFinder

class RoomEmojiPageAdapter(layoutResId: Int) : BaseQuickAdapter<EmojiSeed, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, content: EmojiSeed) {
        val itemView = helper.itemView
        val imgEmoji = ViewFinder.findChildViewById(R.id.img_emoji, itemView) as ImageView?
        if (imgEmoji == null) {
            // 缺少必需的子视图时报错并结束
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.img_emoji))
            return
        }
        val mContainer = itemView as RelativeLayout
        SdkBridge.loadImageWithPlaceholders(mContext, content.img, imgEmoji, R.drawable.ic_default_avatar_circle, R.drawable.ic_default_avatar_circle, -1)
    }
}
