/*
 * Binds one activity entry into a list row and shows its state. It looks up six child views in a
 * fixed order. When all six are found, it loads the cover image and sets the tag. It then picks
 * one status display from the entry's activeStatus, reviewStatus and activityStatus. When any
 * lookup fails, it reports the first missing view by its resource name through
 * CrashReportContinuation.throwNullPointer.
 */
package com.dorranix.live.ui.page.home.find.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.ui.page.home.find.view.RoomEventTagView
import unnamed.ActivityInfo
import unnamed.CrashReportContinuation
import unnamed.DateFormatter
import unnamed.ImageLoader
import unnamed.ViewFinder

/**
 * Items are typed as Any, so the adapter accepts any list, but convert only works for ActivityInfo
 * entries.
 */
class RoomActivitySquareItemAdapter constructor(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // An item of any other type throws ClassCastException here before any view is touched.
        val bean = item as ActivityInfo
        val itemView = holder.itemView
        // id of the child view that is looked up, reported when it is missing
        var missingId = R.id.activity_tags
        val activityTags = ViewFinder.findChildViewById(R.id.activity_tags, itemView) as RoomEventTagView?
        if (activityTags != null) {
            // Each lookup first moves missingId forward to its own id. When a lookup returns null,
            // the report at the end names that view and not one found earlier.
            missingId = R.id.img_picUrl
            val imgPicUrl = ViewFinder.findChildViewById(R.id.img_picUrl, itemView) as ImageFilterView?
            if (imgPicUrl != null) {
                missingId = R.id.ll_activity_end
                val llActivityEnd = ViewFinder.findChildViewById(R.id.ll_activity_end, itemView) as LinearLayout?
                if (llActivityEnd != null) {
                    missingId = R.id.tv_activity_end_subscribe_number
                    val tvActivityEndSubscribeNumber =
                        ViewFinder.findChildViewById(R.id.tv_activity_end_subscribe_number, itemView) as TextView?
                    if (tvActivityEndSubscribeNumber != null) {
                        missingId = R.id.tv_activity_end_time
                        val tvActivityEndTime =
                            ViewFinder.findChildViewById(R.id.tv_activity_end_time, itemView) as TextView?
                        if (tvActivityEndTime != null) {
                            missingId = R.id.tv_activity_status
                            val tvActivityStatus =
                                ViewFinder.findChildViewById(R.id.tv_activity_status, itemView) as TextView?
                            if (tvActivityStatus != null) {
                                // the item layout root must be a LinearLayout
                                itemView as LinearLayout
                                ImageLoader.loadImage(mContext, bean.image.toString(), imgPicUrl)
                                activityTags.setActivityTag(bean.activityType)
                                // Rows are recycled, so every bind first resets the status text to
                                // hidden and orange and hides the ended panel. Each branch below
                                // then only turns on what it needs.
                                tvActivityStatus.setVisibility(View.GONE)
                                tvActivityStatus.setTextColor(Color.parseColor("#F49310"))
                                llActivityEnd.visibility = View.GONE
                                // Only activeStatus 1 goes on to the review check. Any other value
                                // shows the suspended text in red.
                                if (bean.activeStatus == 1) {
                                    // Only reviewStatus 2 shows the schedule state. Any other
                                    // review value shows the failed text in red.
                                    if (bean.reviewStatus == 2) {
                                        when (bean.activityStatus) {
                                            //未开始
                                            1 -> {
                                                tvActivityStatus.setVisibility(View.VISIBLE)
                                                // formatCountdown's result is turned into a string.
                                                // When it is "-1", the row shows the same
                                                // in-progress text as case 2 instead of a countdown.
                                                val countdown = RoomActivityAdapterV1.formatCountdown(
                                                    bean.startTime
                                                ).toString()
                                                tvActivityStatus.setText(
                                                    if (countdown == "-1") "· " + mContext.getString(R.string.kiwifruit_activity_now) else countdown
                                                )
                                            }
                                            //进行中
                                            2 -> {
                                                tvActivityStatus.setVisibility(View.VISIBLE)
                                                tvActivityStatus.setText("· " + mContext.getString(R.string.kiwifruit_activity_now))
                                                tvActivityStatus.setTextColor(Color.parseColor("#F49310"))
                                            }
                                            //已结束
                                            3 -> {
                                                llActivityEnd.visibility = View.VISIBLE
                                                // The end time is shown as two-digit month and day
                                                // plus 24-hour hour and minute, with no year.
                                                tvActivityEndTime.text = DateFormatter.formatDate(bean.endTime, "MM-dd HH:mm")
                                                tvActivityEndSubscribeNumber.text = bean.sNum.toString()
                                            }
                                            else -> {
                                            }
                                        }
                                    } else {
                                        tvActivityStatus.setVisibility(View.VISIBLE)
                                        tvActivityStatus.setText("· " + mContext.getString(R.string.kiwifruit_failed))
                                        tvActivityStatus.setTextColor(Color.parseColor("#F43710"))
                                    }
                                } else {
                                    tvActivityStatus.setVisibility(View.VISIBLE)
                                    tvActivityStatus.setText("· " + mContext.getString(R.string.kiwifruit_the_activity_has_been_suspended))
                                    tvActivityStatus.setTextColor(Color.parseColor("#F43710"))
                                }
                                // Returning here skips the missing-view report. Any activityStatus
                                // other than 1, 2 or 3 leaves both status views hidden.
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null. missingId then holds that view's
        // id.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
