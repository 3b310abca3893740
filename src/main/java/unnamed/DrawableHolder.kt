package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.max
import kotlin.math.min

/**
 * Base of the page indicator drawers. The style holds the sizes: baseRadius is an item's normal
 * width, topLeftRadius the selected width, topRightRadius the gap, getRadius() the height;
 * strokeColorIndex is the page count, fillColorIndex the current page, strokeWidth the slide
 * progress and elevation the slide mode.
 */
abstract class DrawableHolder(val style: RoundRectStyle) : IndicatorDrawer {
    val state: RoundRectStyle
        get() = style

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var argbEvaluator: ArgbEvaluator? = null

    /** The narrower of the normal and the selected width. */
    val normalSize: Float
        get() = min(style.baseRadius, style.topLeftRadius)

    /** The wider of the normal and the selected width. */
    val selectedSize: Float
        get() = max(style.baseRadius, style.topLeftRadius)

    /** A dot's box: the wider of the two widths. */
    val mDotSize: Float
        get() = selectedSize

    val normalDotWidth: Float
        get() = style.baseRadius

    /** All items at the normal width and one at the selected width, with the gaps between. */
    open val desiredWidth: Int
        get() {
            val gaps = (style.strokeColorIndex - 1).coerceAtLeast(0)
            return (gaps * (style.topRightRadius + normalSize) + selectedSize).toInt()
        }

    override fun draw(canvas: Canvas) {
        onDraw(canvas)
    }

    abstract fun onDraw(canvas: Canvas)
}
