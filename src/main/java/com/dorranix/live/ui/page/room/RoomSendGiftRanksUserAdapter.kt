/*
 * Shows a room's top gift senders as avatars, adding a medal image for ranks 1 to 3. convert finds
 * the avatar and rank-badge views and hides the badge. It shows the matching rank image when the
 * rank is 1, 2 or 3, then draws the round avatar from the item. If either view is missing, it
 * reports that view's resource name through CrashReportContinuation instead of binding.
 */
package com.dorranix.live.ui.page.room

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.ViewFinder
import unnamed.CrashReportContinuation

class RoomSendGiftRanksUserAdapter(layoutResId: Int) : BaseQuickAdapter<RoomOnlineUserBeanSeed?, BaseViewHolder>(layoutResId) {

    override fun convert(baseViewHolder: BaseViewHolder, item: RoomOnlineUserBeanSeed?) {
        val itemView = baseViewHolder.itemView
        // Id of the first required child view that could not be found
        var missingId = R.id.img_avatar
        val imgAvatar = ViewFinder.findChildViewById(R.id.img_avatar, itemView) as AvatarImageView?
        if (imgAvatar != null) {
            missingId = R.id.img_rank_bg
            val imgRankBg = ViewFinder.findChildViewById(R.id.img_rank_bg, itemView) as ImageView?
            if (imgRankBg != null) {
                // A null item skips binding and still returns normally, leaving the recycled row
                // as it was.
                item?.run {
                    // Reset first because rows are recycled: a row that held rank 1 must not keep
                    // its medal when reused for rank 7.
                    imgRankBg.visibility = View.GONE

                    when (rank) {
                        1 -> {
                            imgRankBg.visibility = View.VISIBLE
                            imgRankBg.setImageResource(R.mipmap.img_raspberry_room_send_gift_rank1)
                        }

                        2 -> {
                            imgRankBg.visibility = View.VISIBLE
                            imgRankBg.setImageResource(R.mipmap.img_raspberry_room_send_gift_rank2)
                        }

                        3 -> {
                            imgRankBg.visibility = View.VISIBLE
                            imgRankBg.setImageResource(R.mipmap.img_raspberry_room_send_gift_rank3)
                        }

                        else -> {
                            imgRankBg.visibility = View.GONE
                        }
                    }
                    imgAvatar.setCircleAvatar(this@run, 0, 0)
                }
                return
            }
        }
        // Reached only if a lookup returned null; missingId names the first absent view.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".plus(itemView.resources.getResourceName(missingId)))
    }
}
