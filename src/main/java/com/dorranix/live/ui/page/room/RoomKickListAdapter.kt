/*
 * Binds one kicked user per row and hooks the unban button to the child-click listener. Each row
 * shows avatar, gender, flag and name, the operator with a shortened nickname, and the end time.
 * The end time is always formatted, with no permanent-ban text and no exception handling.
 */
package com.dorranix.live.ui.page.room

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.RoomKickItemSeed
import unnamed.DateFormatter
import unnamed.ImageLoader
import unnamed.LiveViewBinder
import unnamed.ViewHelper

class RoomKickListAdapter(layoutResId: Int) : BaseQuickAdapter<RoomKickItemSeed?, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RoomKickItemSeed?) {
        val viewBinding: ViewHelper = ViewHelper.bind(holder.itemView)
        // The view bindings are made first, but a null item returns and leaves the recycled row
        // untouched.
        item ?: return
        holder.addOnClickListener(R.id.sd_unban)
        ImageLoader.loadImage(
            mContext,
            item.avatar, viewBinding.primaryRef as ImageView
        )
        LiveViewBinder.bindGenderBadge(viewBinding.surfaceRef as ImageView, null, item.gender)
        LiveViewBinder.bindCountryFlag(
            viewBinding.secondaryRef as ImageView,
            null,
            item.countryCode
        )
        (viewBinding.configRef as TextView).text = item.nick
        var operatorNick = item.operatorNick
        // A name over 10 characters keeps its first 10 and gains "...", so 12 characters become 10
        // plus "..."; shorter names are shown unchanged.
        operatorNick = if (!operatorNick.isNullOrEmpty() && operatorNick.length > 10) {
            operatorNick.substring(0, 10) + "..."
        } else {
            operatorNick
        }

        val operatorInfo = "$operatorNick(ID:${item.operatorErbanNo})"
        (viewBinding.holderRef as TextView).text = operatorInfo
        (viewBinding.contextRef as TextView).text = String.format(
            mContext.getString(R.string.longan_end_time_unban),
            DateFormatter.formatTime(item.endTime, "yyyy-MM-dd HH:mm:ss")
        )

    }
}
