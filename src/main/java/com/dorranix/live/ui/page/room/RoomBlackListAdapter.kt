/*
 * Binds one banned user per row: name, avatar, gender badge, country flag, ban end and who imposed
 * the ban. The unban button is wired to the adapter's child-click listener.
 */
package com.dorranix.live.ui.page.room

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.RoomBlackItem

import unnamed.DateFormatter
import unnamed.ImageLoader
import unnamed.LiveViewBinder
import unnamed.StringUtils2
import unnamed.ViewHelper

class RoomBlackListAdapter(layoutResId: Int) : BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Casts item for the rest of the method; a null item passes the cast, while any other type
        // throws.
        item as RoomBlackItem?
        ViewHelper.bind(helper.itemView).let {
            val tvEndTime = it.contextRef as TextView
            // A null item returns before any binding, so a recycled row keeps its previous
            // content.
            if (item == null) return
            helper.addOnClickListener(R.id.sd_unban)
            (it.configRef as TextView).text = item.nick
            ImageLoader.loadImage(
                mContext,
                item.avatar,
                it.primaryRef as ImageFilterView
            )
            LiveViewBinder.bindGenderBadge(it.surfaceRef as ImageView, null, item.gender)
            LiveViewBinder.bindCountryFlag(it.secondaryRef as ImageFilterView, null, item.countryCode)
            // A dateType of null or "0" counts as a permanent ban; any other value shows the
            // formatted end time.
            if (item.dateType != null && item.dateType != "0") {
                try {
                    val endTime = DateFormatter.formatTime(item.endTime, "yyyy-MM-dd HH:mm:ss")
                    tvEndTime.setText(String.format(mContext.getString(R.string.longan_end_time_unban), endTime))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                tvEndTime.setText(R.string.mulberry_lift_lasting)
            }
            var nick = item.operatorNick
            if (nick!=null&&nick.isNotEmpty()){
                // Operator names longer than 10 characters are cut to 10 plus "...", so a
                // 14-character name becomes its first 10 characters followed by "...".
                if (nick.length>10){
                    nick="${nick.substring(0,10)}..."
                }
            }
            val content = StringUtils2.concat(nick, "(ID:", item.operatorErbanNo, ")")
            (it.holderRef as TextView).setText(content)
        }

    }
}
