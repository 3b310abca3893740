/*
 * Binds each RewardSeed into a list row built from the layout id given to the constructor. It
 * finds the row's picture and name views, loads the reward picture and writes the name with a
 * count suffix. If either view is missing, it reports that view's resource name through
 * ErrorHelper instead.
 */
package com.dorranix.live.ui.dialog

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.RewardSeed

import unnamed.ErrorHelper
import unnamed.ImageLoader
import unnamed.ViewFinder

class FirstChargeAdapterApple(i: Int) : BaseQuickAdapter<RewardSeed, BaseViewHolder>(i) {

    override fun convert(helper: BaseViewHolder, item: RewardSeed?) {
        val itemView = helper.itemView
        // missingId tracks the view being looked up, so the error names the first one not found.
        var missingId = R.id.img_picUrl
        val imgPicUrl = ViewFinder.findChildViewById(R.id.img_picUrl, itemView) as ImageView?
        if (imgPicUrl != null) {
            missingId = R.id.tv_name
            val tvName = ViewFinder.findChildViewById(R.id.tv_name, itemView) as TextView?
            if (tvName != null) {
                ImageLoader.load(mContext, item?.picUrl, imgPicUrl)
                // Type 1 appends the count plus d and type 2 appends the bare count. For example,
                // name VIP with count 7 gives VIP*7d or VIP*7.
                tvName.text = when (item?.countType) {
                    1 -> "${item?.textName}*${item?.count}d"
                    2 -> "${item?.textName}*${item?.count}"
                    else -> item?.textName.toString()
                }
                return
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
