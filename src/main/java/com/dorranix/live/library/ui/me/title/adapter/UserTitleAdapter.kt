/*
 * Binds rows of user titles, each with a localized name, a title image and a lock icon, styled one
 * way for owned titles and another for locked ones. convert looks up four child views in a fixed
 * order and fills them only when all of them exist; otherwise the first missing id is reported by
 * name. One grayscale filter, built once per adapter, is shared by every locked row.
 */
package com.dorranix.live.library.ui.me.title.adapter

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.title.UserTitleBean
import unnamed.DispatchRunnable3
import unnamed.ErrorHelper
import unnamed.ImageLoader
import unnamed.UriPathResolver
import unnamed.ViewFinder

class UserTitleAdapter : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.item_user_title){

    /**
     * Shared by all locked rows; it is created in init and never rebuilt.
     */
    val grayscaleFilter: ColorMatrixColorFilter

    init {
        val matrix = ColorMatrix()
        // Saturation 0 maps every color to its gray value, so the filter takes all color out of
        // the title image.
        matrix.setSaturation(0f)
        grayscaleFilter = ColorMatrixColorFilter(matrix)
    }

    public override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A null item is ignored, but a non-null item of any other type throws ClassCastException
        // here.
        val bean = item as UserTitleBean?
        if (helper != null && bean != null){
            val context = helper.itemView.context
            val containerView = helper.itemView
            // id of the view currently looked up, reported if it is missing
            var missingId = R.id.iv_lock
            val ivLock = ViewFinder.findChildViewById(R.id.iv_lock, containerView) as AppCompatImageView?
            if (ivLock != null) {
                missingId = R.id.iv_title
                val ivTitle = ViewFinder.findChildViewById(R.id.iv_title, containerView) as AppCompatImageView?
                if (ivTitle != null) {
                    missingId = R.id.iv_title_bg
                    val ivTitleBg = ViewFinder.findChildViewById(R.id.iv_title_bg, containerView) as AppCompatImageView?
                    if (ivTitleBg != null) {
                        missingId = R.id.tv_title
                        val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, containerView) as AppCompatTextView?
                        if (tvTitle != null) {
                            // The row root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            containerView as ConstraintLayout

                            tvTitle.text = UriPathResolver.pickLocalized(bean.titleName, bean.titleNameEn, bean.titleNameAr)

                            // An empty defaultImageUrl falls back to thumbnailUrl; for example, ""
                            // with a thumbnail set loads the thumbnail.
                            val imageUrl = if (bean.defaultImageUrl.isNotEmpty()) bean.defaultImageUrl else bean.thumbnailUrl
                            ImageLoader.loadImage(context, imageUrl, ivTitle)
                            if (bean.owned) {
                                ivLock.visibility = View.GONE
                                // Holders are recycled, so each branch clears any shader left from
                                // an earlier binding before it sets the color.
                                tvTitle.paint.shader = null
                                val textColor = Color.parseColor("#FFF0CC")
                                tvTitle.setTextColor(textColor)
                                val colors = intArrayOf(Color.parseColor("#FFF0CC"), Color.parseColor("#F2C280"))
                                // The posted runnable runs later from the UI thread queue, after
                                // this bind returns, so it sees the text and color just set.
                                tvTitle.post(DispatchRunnable3(tvTitle, 13, colors, false))
                                ivTitleBg.setImageResource(R.drawable.bg_item_user_title_select)
                                // Removes the grayscale filter that a locked item may have left on
                                // this recycled view.
                                ivTitle.clearColorFilter()
                            } else {
                                ivLock.visibility = View.VISIBLE
                                tvTitle.paint.shader = null
                                val textColor = Color.parseColor("#999999")
                                tvTitle.setTextColor(textColor)
                                ivTitleBg.setImageResource(R.drawable.bg_item_user_title_default)
                                ivTitle.colorFilter = grayscaleFilter
                            }
                            return
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; missingId then names that view.
            ErrorHelper.throwNullPointer("Missing required view with ID: " + containerView.resources.getResourceName(missingId))
        }
    }


}
