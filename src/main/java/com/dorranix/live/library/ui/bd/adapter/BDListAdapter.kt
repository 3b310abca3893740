/*
 * Binds one BD row, showing the avatar, nickname, pretty id and total union count from a
 * BDInfoBean. convert checks five child views in a fixed nesting and binds only when every lookup
 * succeeds. missingId is updated before each lookup, so the first absent view is named in the
 * message to CrashReportContinuation.throwNullPointer. The guilds title view has to be present
 * even though convert writes nothing to it.
 */
package com.dorranix.live.library.ui.bd.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.bd.BDInfoBean
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.CrashReportContinuation
import unnamed.ViewFinder

class BDListAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    public override fun convert(holder: BaseViewHolder?, item: Any?) {
        // A null item reaches the early return below; a non-null item of another class throws
        // ClassCastException, because the list items are typed Any.
        val bean = item as BDInfoBean?
        if (holder == null || bean == null) {
            return
        }
        val mContext = holder.itemView.context
        val itemView = holder.itemView

        // Look up every child view; the id of the first missing one is reported
        var missingId = R.id.iv_avatar
        val ivAvatar = ViewFinder.findChildViewById(R.id.iv_avatar, itemView) as AvatarImageView?
        if (ivAvatar != null) {
            missingId = R.id.tv_id
            val tvId: TextView? = ViewFinder.findChildViewById(R.id.tv_id, itemView) as AppCompatTextView?
            if (tvId != null) {
                missingId = R.id.tv_nick
                val tvNick: TextView? = ViewFinder.findChildViewById(R.id.tv_nick, itemView) as AppCompatTextView?
                if (tvNick != null) {
                    missingId = R.id.tv_total_number
                    val tvTotalNumber: TextView? =
                        ViewFinder.findChildViewById(R.id.tv_total_number, itemView) as AppCompatTextView?
                    if (tvTotalNumber != null) {
                        missingId = R.id.tv_total_number_of_guilds_title
                        if ((ViewFinder.findChildViewById(R.id.tv_total_number_of_guilds_title, itemView)
                                    as AppCompatTextView?) != null
                        ) {
                            // Requires the row root to be a ShadowLayout; any other root type
                            // throws ClassCastException before binding.
                            itemView as ShadowLayout

                            ivAvatar.setCircleAvatar(bean, 0, 0)
                            tvNick.text = bean.nick
                            // Example: prettyId 8801 shows "ID: 8801"; totalUnion on the next line
                            // is shown as its plain toString.
                            tvId.text = "ID: ${bean.prettyId}"
                            tvTotalNumber.text=bean.totalUnion.toString()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId holding that view's id for the
        // resource-name message.
        CrashReportContinuation.throwNullPointer(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
