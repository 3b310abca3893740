/*
 * Draws a withdrawal record's status history as a vertical timeline, one Log per row. Each row
 * hides its top connector when it is first and its bottom connector when it is last. It then
 * resets every optional part and lets the row's status choose the dot drawable, the title, and
 * which of date, message and reason appear. The approved rows add a "click to view" text carrying
 * a RecordDetailsSpan, and administratorName, when set, changes the guild review wording of both
 * approval and refusal rows. All views are looked up first, and a missing one ends in a report
 * naming its resource.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import unnamed.ErrorHelper

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.WithdrawalRecordEnum
import com.dorranix.live.library.ui.me.guild.bean.Log

import unnamed.DateFormatter
import unnamed.ErrorReporter
import unnamed.MiscUtils
import unnamed.RecordDetailsSpan
import unnamed.StringUtils2
import unnamed.ViewFinder

class RecordDetailsAdapter(layout: Int) : BaseQuickAdapter<Log, BaseViewHolder>(layout) {

    /**
     * Applies to every row alike; null or empty keeps the guild-master wording, and any other
     * value is shown in brackets inside the approval and refusal texts.
     */
    @JvmField
    var administratorName: String? = null

    /**
     * A null item still binds: the date falls back to 0 and the when matches no status, so only
     * the reset defaults show and tvTitle keeps whatever it held.
     */
    override fun convert(helper: BaseViewHolder, item: Log?) {
        val itemView = helper.itemView
        // Id of the view being looked up; reported when that view is missing from the item layout
        var id = R.id.timelineBottom
        // return@lookup leaves this block early with id naming the missing view; only the explicit
        // return at its end skips the report that follows.
        run lookup@{
            val timelineBottom = ViewFinder.findChildViewById(id, itemView) ?: return@lookup
            id = R.id.timelineDot
            ViewFinder.findChildViewById(id, itemView) ?: return@lookup
            id = R.id.timelineDot_status
            val timelineDotStatus = ViewFinder.findChildViewById(id, itemView) ?: return@lookup
            id = R.id.timelineTop
            val timelineTop = ViewFinder.findChildViewById(id, itemView) ?: return@lookup
            id = R.id.tvDateTime
            // A found view that is not a TextView throws ClassCastException instead of taking the
            // return path.
            val tvDateTime = ViewFinder.findChildViewById(id, itemView) as TextView? ?: return@lookup
            id = R.id.tvMessage
            val tvMessage = ViewFinder.findChildViewById(id, itemView) as TextView? ?: return@lookup
            id = R.id.tvReason
            val tvReason = ViewFinder.findChildViewById(id, itemView) as TextView? ?: return@lookup
            id = R.id.tvTitle
            val tvTitle = ViewFinder.findChildViewById(id, itemView) as TextView? ?: return@lookup
            id = R.id.view_null_1
            val vNull1 = ViewFinder.findChildViewById(id, itemView) ?: return@lookup
            id = R.id.view_null_2
            val vNull2 = ViewFinder.findChildViewById(id, itemView) ?: return@lookup
            // The item layout's root is a ConstraintLayout
            itemView as ConstraintLayout

            // With three logs, row 0 hides its top line, row 2 hides its bottom line and row 1
            // shows both; a single log hides both, and INVISIBLE keeps each line's space.
            if (helper.layoutPosition == 0) {
                timelineTop.visibility = View.INVISIBLE
            } else {
                timelineTop.visibility = View.VISIBLE
            }
            if (helper.layoutPosition == data.size - 1) {
                timelineBottom.visibility = View.INVISIBLE
            } else {
                timelineBottom.visibility = View.VISIBLE
            }
            // Reset before the status branch because rows are recycled; each branch then re-shows
            // only its own parts, and the cecece dot is the default.
            tvDateTime.visibility = View.GONE
            tvReason.visibility = View.GONE
            tvMessage.visibility = View.GONE
            vNull1.visibility = View.GONE
            vNull2.visibility = View.GONE
            timelineDotStatus.setBackgroundResource(R.drawable.tomato_timeline_dot_cecece)
            // The date is always set but stays hidden unless the branch makes it visible; a
            // missing create_time formats as 0.
            tvDateTime.text = DateFormatter.format(
                item?.create_time ?: 0L,
                "yyyy-MM-dd HH:mm:ss"
            )
            // Each branch compares against a WithdrawalRecordEnum status; view_null_2 goes with
            // the rows that show a reason, and view_null_1 with the others.
            when (item?.status) {
                WithdrawalRecordEnum.SubmitApplication_Lemon.status -> {
                    timelineDotStatus.setBackgroundResource(R.drawable.tomato_timeline_dot_cecece)
                    MiscUtils.setTextAndColor(mContext, R.string.durian_submit_application, tvTitle, "#4D3E5C")
                    tvDateTime.visibility = View.VISIBLE
                    vNull1.visibility = View.VISIBLE
                }
                // Pending rows show no date, only the 7859fd dot and the title.
                WithdrawalRecordEnum.PresidentReviewing_Lemon.status -> {
                    timelineDotStatus.setBackgroundResource(R.drawable.tomato_timeline_dot_7859fd)
                    MiscUtils.setTextAndColor(mContext, R.string.durian_pending_review_by_the_guild_master, tvTitle, "#4D3E5C")
                    vNull1.visibility = View.VISIBLE
                }
                WithdrawalRecordEnum.PresidentSuccess_Lemon.status -> {
                    timelineDotStatus.setBackgroundResource(R.drawable.tomato_timeline_dot_43cf7c)
                    MiscUtils.setTextAndColor(mContext, R.string.fig_approved, tvTitle, "#43CF7C")
                    tvDateTime.visibility = View.VISIBLE
                    tvMessage.visibility = View.VISIBLE
                    vNull1.visibility = View.VISIBLE
                    // With an administrator, the formatted text names them in #F7A477 and ends
                    // with the click text; the span's second argument is 1 here, against 0 for the
                    // guild-master approval and 2 for the official approval.
                    if (!administratorName.isNullOrEmpty()) {
                        val adminStr =
                            StringUtils2.concat(
                                "[",
                                administratorName,
                                "]"
                            )
                        val str = String.format(mContext.getString(R.string.durian_the_guild_administrator_has_approved_the_review_and_the_coins_have_been_credited_to_your_account), adminStr)
                        val clickStr = mContext.getString(R.string.mulberry_click_to_view)

                        val spb = SpannableStringBuilder()
                        spb.append(str)
                        spb.append(clickStr)

                        // indexOf finds the bracketed name inside the formatted string; it is -1
                        // when the text doesn't contain it, and then the #F7A477 span is skipped.
                        val adminStart = str.indexOf(adminStr)
                        if (adminStart != -1) {
                            spb.setSpan(ForegroundColorSpan(Color.parseColor("#F7A477")), adminStart, adminStart + adminStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        // The click text starts right after str: if str has 40 characters and
                        // clickStr 10, the spans cover 40 to 50.
                        val start = str.length
                        val end = clickStr.length + start

                        spb.setSpan(RecordDetailsSpan(this@RecordDetailsAdapter, 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spb.setSpan(ForegroundColorSpan(Color.parseColor("#5080FF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spb.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        tvMessage.text = spb
                        // LinkMovementMethod passes taps on the text to its clickable spans;
                        // without it, a span in the text gets no clicks.
                        tvMessage.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        // Without an administrator, the message uses the guild-master wording with
                        // the same click text and colours.
                        val approvedStr = mContext.getString(R.string.durian_the_guild_master_has_approved)
                        val clickStr = mContext.getString(R.string.mulberry_click_to_view)
                        val spb = SpannableStringBuilder()
                        spb.append(approvedStr)
                        spb.append(clickStr)

                        val start = approvedStr.length
                        val end = clickStr.length + start

                        spb.setSpan(RecordDetailsSpan(this@RecordDetailsAdapter, 0), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spb.setSpan(ForegroundColorSpan(Color.parseColor("#5080FF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spb.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvMessage.text = spb
                        tvMessage.movementMethod = LinkMovementMethod.getInstance()
                    }


                }
                // Refused rows show the date and the guild's refuse_reason, with view_null_2
                // instead of view_null_1.
                WithdrawalRecordEnum.PresidentRefused_Lemon.status -> {
                    timelineDotStatus.setBackgroundResource(R.drawable.tomato_timeline_dot_f77777)
                    if (administratorName.isNullOrEmpty()) {
                        MiscUtils.setTextAndColor(mContext, R.string.durian_the_guild_master_has_rejected_the, tvTitle, "#F77777")
                    } else {
                        val adminStr = StringUtils2.concat("[", administratorName, "]")
                        val str = String.format(mContext.getString(R.string.durian_the_guild_administrator_has_rejected_the_review_reason), adminStr)

                        // The whole title is #F77777 except the bracketed name in #F7A477: with
                        // adminStart 6 and a 4-character name, #F77777 covers 0 to 6 and 10 to the
                        // end, and #F7A477 covers 6 to 10.
                        val spb = SpannableStringBuilder(str)

                        val adminStart = str.indexOf(adminStr)
                        // If the name isn't found, no colour spans are added at all.
                        if (adminStart != -1) {
                            spb.setSpan(ForegroundColorSpan(Color.parseColor("#F7A477")), adminStart, adminStart + adminStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spb.setSpan(ForegroundColorSpan(Color.parseColor("#F77777")), 0, adminStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spb.setSpan(ForegroundColorSpan(Color.parseColor("#F77777")), adminStart + adminStr.length, spb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        tvTitle.text = spb
                    }

                    tvDateTime.visibility = View.VISIBLE
                    tvReason.visibility = View.VISIBLE
                    tvReason.text = item?.refuse_reason
                    vNull2.visibility = View.VISIBLE
                }
                // The official pending row is drawn like the guild's pending row, with a different
                // title.
                WithdrawalRecordEnum.OperationsReviewing_Lemon.status -> {
                    timelineDotStatus.setBackgroundResource(R.drawable.tomato_timeline_dot_7859fd)
                    MiscUtils.setTextAndColor(mContext, R.string.durian_pending_official_review, tvTitle, "#4D3E5C")
                    vNull1.visibility = View.VISIBLE
                }
                WithdrawalRecordEnum.OperationsSuccess_Lemon.status -> {
                    timelineDotStatus.setBackgroundResource(R.drawable.tomato_timeline_dot_43cf7c)
                    MiscUtils.setTextAndColor(mContext, R.string.fig_approved, tvTitle, "#43CF7C")
                    tvDateTime.visibility = View.VISIBLE
                    tvMessage.visibility = View.VISIBLE
                    vNull1.visibility = View.VISIBLE

                    // The official approval always gets the click text, with span argument 2,
                    // whatever administratorName holds.
                    val approvedStr = mContext.getString(R.string.durian_official_has_approved_the_review)
                    val clickStr = mContext.getString(R.string.mulberry_click_to_view)
                    val spb = SpannableStringBuilder()
                    spb.append(approvedStr)
                    spb.append(clickStr)

                    val start = approvedStr.length
                    val end = clickStr.length + start

                    spb.setSpan(RecordDetailsSpan(this@RecordDetailsAdapter, 2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spb.setSpan(ForegroundColorSpan(Color.parseColor("#5080FF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spb.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvMessage.text = spb
                    tvMessage.movementMethod = LinkMovementMethod.getInstance()
                }
                // The official refusal shows admin_refuse_reason, not the guild's refuse_reason.
                WithdrawalRecordEnum.OperationsRefused_Lemon.status -> {
                    timelineDotStatus.setBackgroundResource(R.drawable.tomato_timeline_dot_f77777)
                    MiscUtils.setTextAndColor(mContext, R.string.durian_official_review_rejected_reason, tvTitle, "#F77777")
                    tvDateTime.visibility = View.VISIBLE
                    tvReason.visibility = View.VISIBLE
                    tvReason.text = item?.admin_refuse_reason
                    vNull2.visibility = View.VISIBLE
                }
                // OperationsCancel_Lemon and UserWithdraw_Lemon rows share the f77777 dot and a
                // date, with no message or reason.
                WithdrawalRecordEnum.OperationsCancel_Lemon.status -> {
                    timelineDotStatus.setBackgroundResource(R.drawable.tomato_timeline_dot_f77777)
                    MiscUtils.setTextAndColor(mContext, R.string.fig_rejected, tvTitle, "#F77777")
                    tvDateTime.visibility = View.VISIBLE
                    vNull1.visibility = View.VISIBLE
                }
                WithdrawalRecordEnum.UserWithdraw_Lemon.status -> {
                    timelineDotStatus.setBackgroundResource(R.drawable.tomato_timeline_dot_f77777)
                    MiscUtils.setTextAndColor(mContext, R.string.mulberry_withdrawn, tvTitle, "#F77777")
                    tvDateTime.visibility = View.VISIBLE
                    vNull1.visibility = View.VISIBLE
                }
            }
            // Reached after all views were found; returning here skips the missing-view report.
            return
        }
        // Reached only through return@lookup, so id names the first missing view, e.g. tvReason's
        // resource when that view alone is absent.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(id))
    }
}
