/*
 * Turns a room's mic seats into a selectable seat grid. setMicQueue copies seat entries out of a
 * SparseArray, caps their number by room type, clears each seat's selection flag and gives the
 * list to the adapter. convert looks up every child view of the row and hides them all. It then
 * shows the avatar, empty-seat icon, lock, mute marker, seat number or selection marker, depending
 * on the seat's mic info and member. If a required child view is absent, it reports the first
 * missing id through CrashReportContinuation instead of binding.
 */
package com.dorranix.live.ui.page.room

import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.core.bean.RoomQueueInfoSeed
import com.dorranix.live.ui.widget.avatar.AvatarImageView

import unnamed.CrashReportContinuation
import unnamed.ViewFinder

class ApplyMicInviteAdapter(layoutResId: Int) : BaseQuickAdapter<RoomQueueInfoSeed?, BaseViewHolder>(layoutResId) {

    /**
     * Builds a new list on each call, so a null array gives an empty adapter, and existing items
     * are replaced rather than merged.
     */
    fun setMicQueue(mRoomQueueInfos: SparseArray<Any>?,roomType:Int) {
        val data: MutableList<RoomQueueInfoSeed?> = ArrayList()
        if (mRoomQueueInfos != null) {
            val queueInfoCount = mRoomQueueInfos.size()
            for (i in 0 until queueInfoCount) {
                var size: Int
                // Number of mic seats for the room type
                size = when(roomType){
                    1 -> {
                        5
                    }
                    2 -> {
                        10
                    }
                    3 -> {
                        15
                    }
                    5 -> {
                        20
                    }
                    else -> {
                        10
                    }
                }
                if (i in 0 until size) {
                    // i is passed to get as a key, not as a storage index, so the seats are
                    // expected under keys 0, 1, 2 and so on. The cast returns the same object that
                    // the array holds.
                    val roomQueueInfoSeed = mRoomQueueInfos[i] as RoomQueueInfoSeed
                    // Clears the selection on the object held in the array itself, so a new queue
                    // starts with no seat selected.
                    roomQueueInfoSeed.isSelect = false
                    data.add(roomQueueInfoSeed)
                }
            }
        }
        setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, wordItem: RoomQueueInfoSeed?) {
        // Look up the item views; the first one that is missing gets reported by its id
        val itemView = helper.itemView
        var missingId = R.id.img_avatar
        val imgAvatar = ViewFinder.findChildViewById(R.id.img_avatar, itemView) as AvatarImageView?
        if (imgAvatar != null) {
            missingId = R.id.img_lock
            val imgLock = ViewFinder.findChildViewById(R.id.img_lock, itemView) as ImageView?
            if (imgLock != null) {
                missingId = R.id.img_mute
                val imgMute = ViewFinder.findChildViewById(R.id.img_mute, itemView) as ImageView?
                if (imgMute != null) {
                    missingId = R.id.img_select
                    val imgSelect = ViewFinder.findChildViewById(R.id.img_select, itemView) as ImageFilterView?
                    if (imgSelect != null) {
                        missingId = R.id.img_up_mic
                        val imgUpMic = ViewFinder.findChildViewById(R.id.img_up_mic, itemView) as ImageFilterView?
                        if (imgUpMic != null) {
                            missingId = R.id.tv_mic_position
                            val tvMicPosition = ViewFinder.findChildViewById(R.id.tv_mic_position, itemView) as TextView?
                            if (tvMicPosition != null) {
                                // Asserts that the row root is a FrameLayout; any other root type
                                // throws here.
                                itemView as FrameLayout
                                wordItem?.let {
                                    // Rows are recycled, so every indicator is reset before the
                                    // seat state decides again what to show.
                                    imgAvatar.visibility = View.GONE
                                    imgUpMic.visibility = View.GONE
                                    imgLock.visibility = View.GONE
                                    tvMicPosition.visibility = View.GONE
                                    // Seat numbers are one-based: the row at layout position 0
                                    // shows 1.
                                    tvMicPosition.text = (helper.layoutPosition + 1).toString()
                                    tvMicPosition.visibility = View.VISIBLE
                                    imgMute.visibility = View.GONE
                                    imgSelect.visibility = View.GONE
                                    val mRoomMicInfo = it.mRoomMicInfo
                                    // A seat without mic info shows only its number.
                                    if (mRoomMicInfo != null){
                                        val member: IMChatRoomMemberSeed? = it.mChatRoomMember //Users on the wheat
                                        if (mRoomMicInfo.isMicClosed()) {
                                            imgMute.visibility = View.VISIBLE
                                        }
                                        if (member != null) {
                                            imgAvatar.visibility = View.VISIBLE
                                            imgAvatar.setCircleAvatar(member, 0, 0)
                                        }else{
                                            // An empty seat shows the join icon plus either a
                                            // lock, which hides the number, or the number itself.
                                            imgUpMic.visibility = View.VISIBLE
                                            if (mRoomMicInfo.isMicLocked()) {
                                                imgLock.visibility = View.VISIBLE
                                                tvMicPosition.visibility = View.GONE
                                            } else {
                                                tvMicPosition.visibility = View.VISIBLE
                                            }
                                        }
                                        // Selection takes priority over the seat number, so a
                                        // selected seat shows the selection marker in its place.
                                        if (it.isSelect){
                                            imgSelect.visibility = View.VISIBLE
                                            tvMicPosition.visibility = View.GONE
                                        }
                                    }
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; missingId then holds the first
        // absent view.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
