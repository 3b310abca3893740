/*
 * Binds one gift package row whose layout id is passed at construction. convert first confirms
 * that five child views exist, moving missingId forward before each lookup so the first absent one
 * is named in the message to CrashReportContinuation.throwNullPointer. Only after all five are
 * found does it write the remaining quantity, hide the validity icon, set the package name and
 * load the cover. The image and name views are fetched a second time through holder.getView for
 * binding.
 */
package com.dorranix.live.library.ui.bd.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.bd.GiftPackageListItemBean
import com.dorranix.live.library.ui.widget.MarqueeTextViewMango
import unnamed.CrashReportContinuation
import unnamed.ImageLoader
import unnamed.ViewFinder

class BDGiftPackageAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    public override fun convert(holder: BaseViewHolder?, item: Any?) {
        val bean = item as GiftPackageListItemBean?
        if (holder == null || bean == null) {
            return
        }
        val mContext = holder.itemView.context
        val itemView = holder.itemView

        // Look up every child view; the id of the first missing one is reported
        var missingId = R.id.iv_pic
        // Only presence is tested here; the image view is fetched again through holder.getView
        // before the cover is loaded.
        if ((ViewFinder.findChildViewById(R.id.iv_pic, itemView) as AppCompatImageView?) != null) {
            missingId = R.id.iv_valid_day
            val ivValidDay: View? =
                ViewFinder.findChildViewById(R.id.iv_valid_day, itemView) as AppCompatImageView?
            if (ivValidDay != null) {
                missingId = R.id.tv_gift_name
                if ((ViewFinder.findChildViewById(R.id.tv_gift_name, itemView) as MarqueeTextViewMango?) != null) {
                    missingId = R.id.tv_send
                    // tv_send must exist for the row to bind, although this adapter sets nothing
                    // on it.
                    if ((ViewFinder.findChildViewById(R.id.tv_send, itemView) as AppCompatTextView?) != null) {
                        missingId = R.id.tv_valid_day
                        val tvValidDay: TextView? =
                            ViewFinder.findChildViewById(R.id.tv_valid_day, itemView) as AppCompatTextView?
                        if (tvValidDay != null) {
                            // Requires the row root to be a CardView; any other root type throws
                            // ClassCastException.
                            itemView as CardView
                            // availableQuantity is turned into a String and passed as the argument
                            // of the bd_gift_pack_remaining format string, e.g. 5 is inserted as
                            // "5".
                            tvValidDay.text = mContext.getString(
                                R.string.bd_gift_pack_remaining,
                                bean.availableQuantity.toString()
                            )

                            // Hidden on every bind, so a recycled row never shows this icon in
                            // this adapter.
                            ivValidDay.visibility = View.GONE

                            val ivPic: ImageView = holder.getView(R.id.iv_pic)
                            holder.getView<TextView>(R.id.tv_gift_name).text = bean.packageName

                            ImageLoader.loadImage(mContext, bean.coverUrl, ivPic)
                            return
                        }
                    }
                }
            }
        }
        CrashReportContinuation.throwNullPointer(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
