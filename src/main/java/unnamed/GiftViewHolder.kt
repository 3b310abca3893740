/*
 * Holds one gift cell in a RecyclerView and turns a gift model into the cell's visuals. The bind
 * method handles selection: background, margins, icon size, price colour, coin icon, glow border
 * and a pulse animation. The other methods handle badges and the level tag. It also records the
 * selected item view in the shared adapter through a weak reference. The click listeners act on
 * the gift stored by the most recent bind.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.animation.AnimationUtils

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.dorranix.live.R
import com.dorranix.live.ui.widget.GlowingBorderLayout
import com.lihang.ShadowLayout

import java.lang.ref.WeakReference

class GiftViewHolder(
    @JvmField val callbacks: GiftPanelAdapter,
    @JvmField val views: HeadwearDiscountBinding
) : RecyclerView.ViewHolder(views.goldViewLayout) {

    /**
     * This is set by bind and read by both listeners, so a click before the first bind does
     * nothing.
     */
    @JvmField var boundGift: GiftItemUiModel? = null

    init {
        views.goldViewLayout.setOnClickListener {
            // NO_POSITION occurs while the item is being removed or is not yet laid out, so clicks
            // in that state are ignored.
            val p = absoluteAdapterPosition
            if (p != RecyclerView.NO_POSITION) {
                boundGift?.let { callbacks.onGiftClick(it, p) }
            }
        }
        // Handle long-press for preview on the whole item view
        views.goldViewLayout.setOnLongClickListener {
            val p = absoluteAdapterPosition
            // The long press counts as handled only when the position lies inside the adapter's
            // current list and a gift is bound. Otherwise false lets the click path proceed.
            if (p != RecyclerView.NO_POSITION && p < callbacks.currentList.size) {
                val gift = boundGift
                if (gift != null) {
                    callbacks.onGiftPreview(gift)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * Binds the selection-dependent state of the item: highlight, sizes,
     * badges, price, coin icon, glow border and pulse animation.
     *
     * @param g the gift model to show
     * @param forceAnim restarts the pulse animation even while it is still running
     */
    fun bind(g: GiftItemUiModel, forceAnim: Boolean) {
        this.boundGift = g

        // Update selection state (highlight background)
        val isSelected = g.selected

        views.headwearSvgaView.setBackgroundResource(
            if (isSelected) R.drawable.cherry_bg_gift_selected else R.color.transparent
        )
        val svgaViewLayoutParams = (views.headwearSvgaView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Selected cells get 6.5dp margins on both sides to show the selected background.
            // Unselected cells have no margin.
            val marginAllDp = if (isSelected) DensityUtils.dpToPx(6.5f) else 0
            marginStart = marginAllDp
            marginEnd = marginAllDp
        }
        views.headwearSvgaView.layoutParams = svgaViewLayoutParams
        // 调整内部View的大小
        val backImgLayoutParams = (views.backgroundImage.layoutParams).apply {
            // Selection shrinks the icon from 58dp to 50dp square, with height copied from the
            // just-computed width.
            width = DensityUtils.dpToPx(if (isSelected) 50f else 58f)
            height = width
        }
        views.backgroundImage.layoutParams = backImgLayoutParams

        views.daysText.visibility = if (isSelected) View.GONE else View.VISIBLE

        // 调整优惠视图
        views.discountRotationLayout.visibility = View.VISIBLE // 始终显示
        views.playImage.visibility = if (isSelected) View.VISIBLE else View.GONE

        // 调整存储期限视图
        views.storeTimeImage.visibility = if (g.locked && !isSelected) View.VISIBLE else View.GONE

        // 调整价格视图
        (views.discountPriceText as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
        (views.discountPriceText as TextView).setTextColor(
            Color.parseColor(
                if (isSelected) "#FFFFFF" else
                    "#4DFFFFFF"
            )
        )
        val goldIcon = views.nameText as ImageView
        goldIcon.updateLayoutParams<ViewGroup.LayoutParams> {
            width = DensityUtils.dpToPx(8f)
            height = DensityUtils.dpToPx(8f)
        }
        goldIcon.setImageResource(
            when {
                // Gift type 5 always shows the sign-in coin, whatever the selection state.
                g.giftType == 5 -> R.drawable.grape_ic_sign_in_coin
                isSelected -> R.mipmap.img_blackberry_ic_gold_small
                else -> R.mipmap.img_blackberry_ic_gold_small_not
            }
        )

        // Update play button
        // 调整播放按钮
        (views.playImage as ShadowLayout).setLayoutBackground(
            if (g.locked) {
                Color.parseColor("#989898")
            } else {
                views.goldViewLayout.context.getColor(R.color.primary)
            }
        )
        (views.enterImage as GlowingBorderLayout).also { glowingView ->
            if (isSelected && g.streamer) {
                glowingView.visibility = View.VISIBLE
                glowingView.setGlowRunning(true)
            } else {
                // Stop the glow: cancel and release the animator, then clear what is drawn
                glowingView.isGlowing = false
                // The field is cleared and the animator cancelled with its listeners removed, so a
                // recycled cell keeps no running animator or callbacks.
                val animator = glowingView.glowAnimator
                if (animator != null) {
                    glowingView.glowAnimator = null
                    animator.cancel()
                    animator.removeAllUpdateListeners()
                    animator.removeAllListeners()
                }
                glowingView.invalidate()
                glowingView.visibility = View.GONE
            }

            // Track the item view that is currently selected
            if (isSelected) {
                // The adapter keeps only a weak reference, so a detached view can still be
                // collected. It is cleared only when it points at this cell's view, so an
                // unselected rebind never erases another cell's selection.
                callbacks.selectedViewRef = WeakReference(views.goldViewLayout)
            } else if (callbacks.selectedViewRef?.get() == views.goldViewLayout) {
                callbacks.selectedViewRef = null
            }


            // An unselected cell drops any pulse and resets scale to 1, because the animation may
            // have left the icon scaled.
            if (!isSelected) {
                views.backgroundImage.also { iconImageView ->
                    iconImageView.clearAnimation()
                    iconImageView.scaleX = 1f
                    iconImageView.scaleY = 1f
                }
                return
            }

            views.backgroundImage.also { iconImageView ->
                val currentAnimation = iconImageView.animation
                // A pulse that is still running is left alone to avoid restarting it on every
                // rebind, unless forceAnim demands a restart.
                if (currentAnimation != null && !currentAnimation.hasEnded() && !forceAnim) {
                    return
                }

                // Clear any existing animation
                iconImageView.clearAnimation()

                // Create and start new animation
                val pulseAnimation = AnimationUtils.loadAnimation(
                    iconImageView.context,
                    R.anim.durian_anim_gift_selected_pulse
                )
                iconImageView.startAnimation(pulseAnimation)
            }
        }
    }

    /**
     * Binds the count badge and the new-tag badge.
     */
    fun bindCountBadge(g: GiftItemUiModel) {
        val newTag = g.newTag
        val count = g.count
        val favorite = g.favorite

        // Show count badge for favorites or gift group 26
        val showCount = favorite || g.giftGroup == 26

        // The count text is set even while hidden. For a favorite with count 3 the badge shows
        // "3X" and the new tag is hidden.
        views.activityNameText.visibility = if (showCount && count > 0) View.VISIBLE else View.GONE
        (views.activityNameText as TextView).text = count.toString() + "X"
        // With count 0 on a counted item, the new tag appears only for a favorite that has newTag
        // set. Items without a count badge show it whenever newTag is true.
        val showNewTag = when {
            showCount && count > 0 -> false
            showCount -> favorite && newTag
            else -> newTag
        }
        views.goldPriceText.visibility = if (showNewTag) View.VISIBLE else View.GONE
    }

    /**
     * Binds the count badge and the icon badge shown for gift type 13.
     */
    fun bindIconBadge(g: GiftItemUiModel) {
        bindCountBadge(g)
        // This depends on bindCountBadge having run first in the same call, so both badges reflect
        // the same model.
        views.headwearAnimView.visibility = if (g.giftType == 13) View.VISIBLE else View.GONE
    }

    /**
     * Binds the level requirement tag based on gift type and locked status.
     */
    fun bindLevelTag(g: GiftItemUiModel) {
        val locked = g.locked
        // The level tag applies only to type-15 gifts that are not favorites. When it is hidden,
        // the storage-period image is hidden too.
        val showTag = g.giftType == 15 && !g.favorite

        views.discountContainer.visibility = if (showTag) View.VISIBLE else View.GONE

        if (!showTag) {
            views.storeTimeImage.visibility = View.GONE
            return
        }

        (views.discountText as TextView).text = g.triggerLevel.toString()
        (views.carImage as ImageView).setImageResource(
            if (locked) R.drawable.orange_ic_level_gift_tag_disable else R.drawable.orange_ic_level_gift_tag_enable
        )
        (views.discountText as TextView).setTextColor(
            Color.parseColor(if (locked) "#FFFFFF" else "#E6BE90")
        )
        views.discountText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // For Arabic, the 11dp and 4dp margins swap sides so the level number sits on the
            // opposite edge of the tag.
            if (LocaleUtils2.currentLanguage().equals("ar")) {
                marginStart = DensityUtils.dpToPx(4f)
                marginEnd = DensityUtils.dpToPx(11f)
            } else {
                marginStart = DensityUtils.dpToPx(11f)
                marginEnd = DensityUtils.dpToPx(4f)
            }
        }
        // The storage-period image shows only on a locked, unselected gift, matching the rule in
        // bind.
        views.storeTimeImage.visibility = if (!locked || g.selected) View.GONE else View.VISIBLE
    }


}
