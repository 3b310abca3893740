/*
 * Shows a grid of medals whose rows can be toggled on and off when selectionEnabled is set. Picks
 * are kept in two places that the click handler updates together: selectedCounts, keyed by
 * medalId, drives the number badge and the background in convert, and selectedMedals holds the
 * picked beans in pick order. Each toggle redraws only the tapped row.
 */
package com.dorranix.live.ui.page.room.roominfo

import unnamed.ErrorHelper

import android.util.SparseIntArray
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.RoomMedalBeanSeed
import unnamed.LocaleUtils2
import unnamed.ViewFinder
import unnamed.MiscUtils2
import unnamed.CrashReportContinuation
import unnamed.SdkBridge

class RoomMedalAdapter :
    BaseQuickAdapter<RoomMedalBeanSeed, BaseViewHolder>(R.layout.item_room_medal_peach) {

    /**
     * Beans in the order they were picked; the click handler removes every entry with the same
     * medalId when a medal is unpicked.
     */
    @JvmField val selectedMedals = ArrayList<RoomMedalBeanSeed>()
    /**
     * Maps medalId to its count; a missing key reads as 0, which means not picked. The click
     * handler stores only 1.
     */
    val selectedCounts = SparseIntArray()
    var selectionEnabled = false

    init {
        setOnItemClickListener { adapter, view, position ->
            if (!selectionEnabled) return@setOnItemClickListener
            val item = getItem(position)
            val current = selectedCounts[item.medalId]
            // Toggle: a picked medal is removed from both collections, and an unpicked one is
            // added to both with a count of 1.
            if (current > 0) {
                selectedCounts.delete(item.medalId)

                selectedMedals.removeIf { it.medalId == item.medalId }
            } else {
                selectedCounts.put(item.medalId, 1)
                selectedMedals.add(item)
            }
            notifyItemChanged(position)
        }
    }


    override fun convert(holder: BaseViewHolder, item: RoomMedalBeanSeed) {
        val itemView = holder.itemView
        // Looks up each required view in turn; the id of the first missing one is reported
        var missingId = R.id.img_medal
        val imgMedal = ViewFinder.findChildViewById(R.id.img_medal, itemView) as ImageView?
        if (imgMedal != null) {
            missingId = R.id.sd_bg
            val sdBg = ViewFinder.findChildViewById(R.id.sd_bg, itemView) as FrameLayout?
            if (sdBg != null) {
                missingId = R.id.tv_medal_name
                val tvMedalName = ViewFinder.findChildViewById(R.id.tv_medal_name, itemView) as TextView?
                if (tvMedalName != null) {
                    missingId = R.id.tv_selected_number
                    val tvSelect = ViewFinder.findChildViewById(R.id.tv_selected_number, itemView) as TextView?
                    if (tvSelect != null) {
                        SdkBridge.loadImageFromDrawable(mContext, item.imageUrl, imgMedal)
                        // Only the language code "ar" gets the Arabic name; every other language
                        // gets the English one.
                        if (LocaleUtils2.getLanguage() == "ar") {
                            tvMedalName.text = item.medalNameAr
                        } else {
                            tvMedalName.text = item.medalNameEn
                        }
                        val number = selectedCounts.get(item.medalId, 0)
                        // A picked medal shows its count and the selected background; otherwise
                        // resource 0 clears the background.
                        if (number > 0) {
                            tvSelect.text = number.toString()
                            tvSelect.isVisible = true
                            sdBg.setBackgroundResource(R.drawable.rambutan_room_medal_selected_bg)
                        } else {
                            tvSelect.isVisible = false
                            sdBg.setBackgroundResource(0)
                        }
                        // Returning here skips the failure report; that report runs only when one
                        // of the four views is missing.
                        return
                    }
                }
            }
        }
        ErrorHelper.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /** The picked medal ids in pick order, for the order badges (ClickDispatcher9's medal rows). */
    @JvmField val selectedMedalIds = ArrayList<Int>()
}
