/*
 * Shows agents in the fixed item_select_agent layout and marks the selected one with a border.
 * convert skips null holders or items and resolves nine child views in turn. It then fills the
 * avatar, flag, name, optional gender badge, id and two HTML-formatted recharge lines. Last, it
 * rebuilds the root's shape background from item.isSelected. Selection state is read from each
 * ProxyBean at bind time, not kept in the adapter, so a changed isSelected shows only after the
 * row is bound again.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.salary.ProxyBean
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.DensityUtils
import unnamed.ErrorHelper
import unnamed.ImageLoader
import unnamed.LiveViewBinder
import unnamed.ViewFinder

class SelectAgentAdapter : BaseQuickAdapter<ProxyBean, BaseViewHolder>(R.layout.item_select_agent) {
    /**
     * Lazy, so the hex string is parsed once, on the first selected row, and the same colour int
     * is reused for every later selected row.
     */
    private val selectedColor by lazy { Color.parseColor("#ffB8A5FF") }
    /**
     * A null holder or item returns at once and leaves whatever a previous bind wrote in the row.
     */
    override fun convert(holder: BaseViewHolder?, item: ProxyBean?) {
        if (holder == null || item == null) {
            return
        }
        val context = holder.itemView.context
        val itemView = holder.itemView
        // Every item view must be present; the id being looked up is reported when one is missing
        var missingId = R.id.iv_avatar
        val ivAvatar = ViewFinder.findChildViewById(R.id.iv_avatar, itemView) as AvatarImageView?
        if (ivAvatar != null) {
            missingId = R.id.iv_flag
            val ivFlag = ViewFinder.findChildViewById(R.id.iv_flag, itemView) as ImageFilterView?
            if (ivFlag != null) {
                missingId = R.id.iv_gender
                val ivGender = ViewFinder.findChildViewById(R.id.iv_gender, itemView) as ImageView?
                if (ivGender != null) {
                    missingId = R.id.tvChargeCount
                    val tvChargeCount = ViewFinder.findChildViewById(R.id.tvChargeCount, itemView) as TextView?
                    if (tvChargeCount != null) {
                        missingId = R.id.tvChargeGold
                        val tvChargeGold = ViewFinder.findChildViewById(R.id.tvChargeGold, itemView) as TextView?
                        if (tvChargeGold != null) {
                            missingId = R.id.tv_id
                            val tvId = ViewFinder.findChildViewById(R.id.tv_id, itemView) as AppCompatTextView?
                            if (tvId != null) {
                                missingId = R.id.tv_name
                                val tvName = ViewFinder.findChildViewById(R.id.tv_name, itemView) as AppCompatTextView?
                                if (tvName != null) {
                                    missingId = R.id.tv_name_container
                                    if ((ViewFinder.findChildViewById(R.id.tv_name_container, itemView) as LinearLayout?) != null) {
                                        // The row's own root view is cast. If the layout's top
                                        // view is anything other than a ShapeConstraintLayout,
                                        // Kotlin's as throws ClassCastException here.
                                        val root = itemView as ShapeConstraintLayout
                                        ivAvatar.setCircleAvatar(item, 0, 0)
                                        ImageLoader.loadImage(context, item.flagUrl, ivFlag)
                                        // orEmpty assigns empty text when nick is null, which also
                                        // clears a name left by a recycled row.
                                        tvName.text = item.nick.orEmpty()
                                        // Only gender 1 or 2 shows a badge. For example, gender 0
                                        // or 3 makes haveGender false, hides ivGender and skips
                                        // bindGenderBadge. Visibility is set in both cases, so a
                                        // recycled row cannot keep an earlier badge.
                                        val haveGender = item.gender in 1..2
                                        ivGender.isVisible = haveGender
                                        if (haveGender) {
                                            LiveViewBinder.bindGenderBadge(ivGender, null, item.gender)
                                        }
                                        tvId.text = "ID: ${item.erbanNo}"
                                        // The string resource is formatted with chargeCount,
                                        // falling back to "0" when it is null. The result is
                                        // parsed as legacy-mode HTML, so any tags in the resource
                                        // text are rendered rather than shown literally.
                                        tvChargeCount.text =
                                            HtmlCompat.fromHtml(
                                                context.getString(
                                                    R.string.salary_agent_recharge_count,
                                                    item.chargeCount ?: "0"
                                                ), HtmlCompat.FROM_HTML_MODE_LEGACY
                                            )
                                        // Same pattern for the coin total, so a null chargeGold
                                        // shows as 0 inside the formatted text.
                                        tvChargeGold.text =
                                            HtmlCompat.fromHtml(
                                                context.getString(
                                                    R.string.salary_agent_recharge_coins,
                                                    item.chargeGold ?: "0"
                                                ), HtmlCompat.FROM_HTML_MODE_LEGACY
                                            )

                                        // Both branches set stroke width and colour, so a recycled
                                        // row drops an earlier selection border. Selected rows get
                                        // a 1dp border. intoBackground() applies the rebuilt drawable.
                                        with(root.shapeDrawableBuilder) {
                                            strokeWidth = if (item.isSelected) DensityUtils.dpToPx(1.0f) else 0
                                            strokeColor = if (item.isSelected) selectedColor else Color.TRANSPARENT
                                            intoBackground()
                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, a layout without tv_name_container
        // reports that id.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
