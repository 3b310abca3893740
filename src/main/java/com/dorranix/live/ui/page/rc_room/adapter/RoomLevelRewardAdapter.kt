/*
 * Binds each reward entry into a list item sized to a third of the screen width minus spacing,
 * then fills in its picture and count. convert first fixes the item view's width, then looks up
 * the two child views and loads the reward into them; if either view is absent it falls through to
 * the error report at the end instead of returning.
 */
package com.dorranix.live.ui.page.rc_room.adapter

import androidx.recyclerview.widget.RecyclerView

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.RewardItemBeanSeed
import unnamed.ErrorHelper
import unnamed.SdkBridge
import unnamed.ViewFinder

class RoomLevelRewardAdapter(layoutResId: Int) :
    BaseQuickAdapter<RewardItemBeanSeed, BaseViewHolder>(layoutResId) {
    public override fun convert(holder: BaseViewHolder, item: RewardItemBeanSeed?) {
        val widthPixels = mContext.getResources().getDisplayMetrics().widthPixels
        // Example: widthPixels 1080 at density 3 gives 16dp = 48px, times 3 = 144, so each item is
        // (1080 - 144) / 3 = 312px wide; the dp value is truncated to an int before multiplying.
        val itemW = (widthPixels -
                (16f * mContext.getResources().getDisplayMetrics().density).toInt() * 3) / 3
        val layoutParams = holder.itemView.getLayoutParams()
        // Existing RecyclerView params are reused so their other settings are kept; otherwise new
        // ones are built, and the width is overwritten in both cases.
        val params = if (layoutParams is RecyclerView.LayoutParams)
            layoutParams
        else
            RecyclerView.LayoutParams(itemW, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = itemW
        holder.itemView.setLayoutParams(params)

        // Bind the item views, failing when one of them is missing from the layout
        val itemView = holder.itemView
        // missingId is moved forward before each lookup, so when a lookup returns null the message
        // names the view that was not found.
        var missingId = R.id.img_pic
        val imgPic = ViewFinder.findChildViewById(R.id.img_pic, itemView) as ImageView?
        if (imgPic != null) {
            missingId = R.id.tv_number
            val tvNumber = ViewFinder.findChildViewById(R.id.tv_number, itemView) as TextView?
            if (tvNumber != null) {
                // The item root must be a LinearLayout, or this cast throws.
                val layout = itemView as LinearLayout
                // A null item leaves the views unchanged but still returns without reaching the
                // error report.
                if (item != null) {
                    SdkBridge.loadImageFromDrawable(
                        mContext,
                        item.rewardPic,
                        imgPic
                    )
                    // Prefixes the count with an asterisk, e.g. a count of 5 shows as "*5".
                    tvNumber.setText("*" + item.count)
                }
                return
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.getResources().getResourceName(missingId))
    }
}
