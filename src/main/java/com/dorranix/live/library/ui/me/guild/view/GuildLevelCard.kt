/*
 * Shows a guild level card. The constructor inflates view_guild_level_card into the card, fails
 * fast if any expected child is absent and keeps the found views in binding. resolveLevelCode
 * turns a GuildLevel into an uppercase code, and getLevelDisplayName maps that code to a localized
 * name with fallbacks. setUpgradeProgress sizes the fill from the width of the layout in
 * binding.parent, and waits for a layout pass when that width isn't settled.
 */
package com.dorranix.live.library.ui.me.guild.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.GuildLevel
import java.util.Locale
import unnamed.CardAnimationListener
import unnamed.CardWidthLayoutListener
import unnamed.CommonUtils
import unnamed.ItemViewHolder4
import unnamed.StringUtils3
import kotlin.math.roundToInt
import unnamed.ViewFinder

class GuildLevelCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField val binding: ItemViewHolder4

    init {
        // Passing this as parent without attaching gives the XML root layout params from the card
        // and returns that root for the lookups below.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_guild_level_card, this, false)
        addView(rootView)

        // 布局中缺少必需的子视图时抛出
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup casts to the expected type, and a missing view throws via missingView, so
        // the card never holds a partial binding.
        val clLevelProgressBar = ViewFinder.findChildViewById(R.id.clLevelProgressBar, rootView) as ShapeConstraintLayout?
            ?: missingView(R.id.clLevelProgressBar)
        ViewFinder.findChildViewById(R.id.clLevelText, rootView) as ConstraintLayout?
            ?: missingView(R.id.clLevelText)
        val ivGuildLevelBadge = ViewFinder.findChildViewById(R.id.ivGuildLevelBadge, rootView) as ImageView?
            ?: missingView(R.id.ivGuildLevelBadge)
        val ivGuildLevelBg = ViewFinder.findChildViewById(R.id.ivGuildLevelBg, rootView) as ImageView?
            ?: missingView(R.id.ivGuildLevelBg)
        val ivGuildLevelText = ViewFinder.findChildViewById(R.id.ivGuildLevelText, rootView) as ImageView?
            ?: missingView(R.id.ivGuildLevelText)
        val ivProgressEndDecoration = ViewFinder.findChildViewById(R.id.ivProgressEndDecoration, rootView) as ShapeView?
            ?: missingView(R.id.ivProgressEndDecoration)
        val llDays = ViewFinder.findChildViewById(R.id.llDays, rootView) as ShapeLinearLayout?
            ?: missingView(R.id.llDays)
        val llUpgradeInfo = ViewFinder.findChildViewById(R.id.llUpgradeInfo, rootView) as LinearLayout?
            ?: missingView(R.id.llUpgradeInfo)
        val progressBarView = ViewFinder.findChildViewById(R.id.progressBarView, rootView) as ShapeView?
            ?: missingView(R.id.progressBarView)
        val tvDays = ViewFinder.findChildViewById(R.id.tvDays, rootView) as TextView?
            ?: missingView(R.id.tvDays)
        val tvGuildLevelText = ViewFinder.findChildViewById(R.id.tvGuildLevelText, rootView) as ShapeTextView?
            ?: missingView(R.id.tvGuildLevelText)
        val tvRemainingUpgradeCharm = ViewFinder.findChildViewById(R.id.tvRemainingUpgradeCharm, rootView) as ShapeTextView?
            ?: missingView(R.id.tvRemainingUpgradeCharm)
        val tvUpgradePrefix = ViewFinder.findChildViewById(R.id.tvUpgradePrefix, rootView) as TextView?
            ?: missingView(R.id.tvUpgradePrefix)
        val tvUpgradeTarget = ViewFinder.findChildViewById(R.id.tvUpgradeTarget, rootView) as TextView?
            ?: missingView(R.id.tvUpgradeTarget)
        // setUpgradeProgress later reads these views back only through binding.parent, view3 and
        // view6.
        binding = ItemViewHolder4(
            clLevelProgressBar,
            ivGuildLevelBadge,
            ivGuildLevelBg,
            ivGuildLevelText,
            ivProgressEndDecoration,
            llDays,
            llUpgradeInfo,
            progressBarView,
            tvDays,
            tvGuildLevelText,
            tvRemainingUpgradeCharm,
            tvUpgradePrefix,
            tvUpgradeTarget
        )

        // Lets the card's child draw beyond the card's bounds and padding without clipping.
        clipChildren = false
        clipToPadding = false
    }

    companion object {
        @JvmStatic
        fun resolveLevelCode(level: GuildLevel?): String {
            // Locale.US keeps matching independent of the device locale, so "silver" becomes
            // "SILVER" rather than a dotted-I form under Turkish rules; a blank code falls through
            // to the numeric level.
            level?.levelCode?.uppercase(Locale.US)?.let { code ->
                if (!StringUtils3.isBlank(code)) return code
            }
            // Used only without a usable levelCode: level 3 gives "GOLD", while a null GuildLevel,
            // a null level or a number such as 0 or 9 gives "NONE".
            return when (level?.level) {
                1 -> "BRONZE"
                2 -> "SILVER"
                3 -> "GOLD"
                4 -> "PLATINUM"
                5 -> "DIAMOND"
                6 -> "MASTER"
                7 -> "CHALLENGER"
                8 -> "KING"
                else -> "NONE"
            }
        }
    }

    fun getLevelDisplayName(level: GuildLevel?): String {
        val resId = when (resolveLevelCode(level)) {
            "BRONZE" -> R.string.guild_level_bronze
            "SILVER" -> R.string.guild_level_silver
            "GOLD" -> R.string.guild_level_gold
            "PLATINUM" -> R.string.guild_level_platinum
            "DIAMOND" -> R.string.guild_level_diamond
            "MASTER" -> R.string.guild_level_master
            "CHALLENGER" -> R.string.guild_level_challenger
            "KING" -> R.string.guild_level_king
            else -> null
        }
        // The fallback order is localized string, then non-blank levelName, then raw code, so
        // levelCode "legend" with a blank levelName shows "LEGEND" and a null level shows "NONE".
        return resId?.let(context::getString)
            ?: level?.levelName?.takeIf { !StringUtils3.isBlank(it) }
            ?: resolveLevelCode(level)
    }


    fun setUpgradeProgress(progress: Float) {
        val progressBar = binding.parent as ShapeConstraintLayout
        val endDecoration = binding.view3 as ShapeView

        fun applyProgress() {
            val clampedProgress = progress.coerceIn(0f, 1f)
            val totalWidth = progressBar.width.toFloat()
            // Clamping comes before scaling: 0.5 of a 300 px bar gives 150 px, 1.4 fills all 300
            // px, and 0.001 rounds to 0.
            val targetWidth = (clampedProgress * totalWidth).roundToInt()
            (binding.view6 as ShapeView).updateLayoutParams {
                width = targetWidth
            }
            // A zero-width fill hides the end decoration.
            val shouldShow = targetWidth > 0
            endDecoration.visibility = if (shouldShow) VISIBLE else GONE
            if (shouldShow) {
                // The visibility change above may request layout when the decoration was GONE, so
                // its width is used only once layout is settled; otherwise a listener is
                // registered.
                if (endDecoration.isLaidOut && !endDecoration.isLayoutRequested) {
                    // 末端装饰按自身宽度比例偏移，RTL 时镜像
                    val direction = if (layoutDirection == LAYOUT_DIRECTION_RTL) -1f else 1f
                    endDecoration.scaleX = direction
                    // For example, a 30 px decoration shifts about 8 px right in LTR and about 8
                    // px left in RTL.
                    endDecoration.translationX = direction * endDecoration.width * 0.26666665f
                } else {
                    endDecoration.addOnLayoutChangeListener(CardAnimationListener(this, 2))
                }
            }
        }

        // Before layout, or while one is pending, the bar's width can be zero or stale, so the
        // work is handed to a layout-change listener given progress and this card.
        if (progressBar.isLaidOut && !progressBar.isLayoutRequested) {
            applyProgress()
        } else {
            progressBar.addOnLayoutChangeListener(CardWidthLayoutListener(progress, this))
        }
    }
}
