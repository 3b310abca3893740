/*
 * Binds one agency row in a BaseQuickAdapter list. convert casts the item to AgencyInfoBean and
 * looks up five child views of the row in a fixed nested order. Only when all five are found does
 * it fill in the icon, name, guild id, leader id and streamer count. missingId is moved forward
 * before each lookup, so when one returns null, that view's resource name goes to
 * CrashReportContinuation.throwNullPointer.
 */
package com.dorranix.live.library.ui.bd.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.bd.AgencyInfoBean
import com.dorranix.live.ui.widget.grobas.view.PolygonImageView
import unnamed.CrashReportContinuation
import unnamed.ImageLoader
import unnamed.ViewFinder

class AgencyListAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    public override fun convert(holder: BaseViewHolder?, item: Any?) {
        // The nullable cast lets a null item reach the early return below; a non-null item of any
        // other class throws ClassCastException here, because the list items are typed Any.
        val bean = item as AgencyInfoBean?
        if (holder == null || bean == null) {
            return
        }
        val mContext = holder.itemView.context
        val itemView = holder.itemView

        // Look up every child view; the id of the first missing one is reported
        var missingId = R.id.iv_guild_icon
        val ivGuildIcon = ViewFinder.findChildViewById(R.id.iv_guild_icon, itemView) as PolygonImageView?
        if (ivGuildIcon != null) {
            missingId = R.id.tv_guild_id
            val tvGuildId: TextView? =
                ViewFinder.findChildViewById(R.id.tv_guild_id, itemView) as AppCompatTextView?
            if (tvGuildId != null) {
                missingId = R.id.tv_guild_leader_id
                val tvGuildLeaderId: TextView? =
                    ViewFinder.findChildViewById(R.id.tv_guild_leader_id, itemView) as AppCompatTextView?
                if (tvGuildLeaderId != null) {
                    missingId = R.id.tv_guild_name
                    val tvGuildName: TextView? =
                        ViewFinder.findChildViewById(R.id.tv_guild_name, itemView) as AppCompatTextView?
                    if (tvGuildName != null) {
                        missingId = R.id.tv_number_of_streamers
                        val tvNumberOfStreamers: TextView? =
                            ViewFinder.findChildViewById(R.id.tv_number_of_streamers, itemView) as AppCompatTextView?
                        if (tvNumberOfStreamers != null) {
                            // Requires the row root to be a CardView; any other root type throws
                            // ClassCastException before any view is bound.
                            itemView as CardView
                            //会长头像
                            ImageLoader.loadImage(mContext, bean.unionImage, ivGuildIcon)

                            tvGuildName.text = bean.unionName
                            // The guild id gets a fixed prefix, e.g. guildId 1024 shows "ID:
                            // 1024", while the leader id and streamer count below are the plain
                            // toString of their fields.
                            tvGuildId.text = "ID: ${bean.guildId}"
                            //会长的id
                            tvGuildLeaderId.text = bean.unionPrettyId.toString()
                            //公会内直播人数
                            tvNumberOfStreamers.text = bean.unionNum.toString()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // full resource name for the message.
        CrashReportContinuation.throwNullPointer(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
