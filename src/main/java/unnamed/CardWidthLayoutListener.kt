/*
 * Sizes view6 of a GuildLevelCard to the given fraction of the width of the view it is attached
 * to, once that view has been laid out. It then shows view3 only when that width is above zero. If
 * view3 still needs a layout, CardAnimationListener handles it. Otherwise view3's scale and offset
 * are set right away, mirrored for right-to-left layout.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.hjq.shape.view.ShapeView
import com.dorranix.live.library.ui.me.guild.view.GuildLevelCard
import kotlin.math.roundToInt

/**
 * 等级卡片进度条宽度变化监听器
 */
class CardWidthLayoutListener(
    val ratio: Float,
    val card: GuildLevelCard
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detaching first makes the listener run once per registration, even though resizing view6
        // may lay the views out again.
        v.removeOnLayoutChangeListener(this)
        val ratio = ratio.coerceIn(0f, 1f)
        val containerMetrics = v.width.toFloat()
        // For example, a 300 px container with ratio 0.4 gives 120 px, and a ratio of 1.5 is
        // clamped to 1, giving 300 px.
        val targetWidth = (containerMetrics * ratio).roundToInt()
        val binding = card.binding
        (binding.view6 as ShapeView).apply {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply { width = targetWidth }
            val hasProgress = targetWidth > 0
            (binding.view3 as ShapeView).visibility = if (hasProgress) View.VISIBLE else View.GONE
            if (hasProgress) {
                val v = binding.view3 as ShapeView
                if (!v.isLaidOut || v.isLayoutRequested) {
                    v.addOnLayoutChangeListener(CardAnimationListener(card, 2))
                } else {
                    var dx = 1f
                    if (card.layoutDirection == View.LAYOUT_DIRECTION_RTL) dx = -dx
                    v.scaleX = dx
                    v.translationX = dx * v.width * 0.26666665f
                }
            }
        }
    }
}
