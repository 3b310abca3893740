/*
 * Draws a row of indicator dots plus a highlighted current dot whose motion is chosen by
 * state.elevation. state.strokeColorIndex is the dot count, fillColorIndex is the current dot, and
 * strokeWidth is the progress toward the next dot, which wraps to the first after the last. Dot
 * centres sit at i * (baseRadius + topRightRadius) + mDotSize / 2. paint is recoloured before each
 * group of draws, so the order of colour assignments and draws matters.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF

class DotIndicatorView(style: RoundRectStyle) : DrawableHolder(style) {
    /**
     * Reused by the pill mode, so onDraw allocates no RectF per frame.
     */
    val rect: RectF = RectF()
    /**
     * Adds 6 to mDotSize, matching the 3-unit shift drawDot applies on each side.
     */
    override val desiredWidth: Int
        get() = mDotSize.toInt() + 6

    /**
     * Callers pass the centre x and y, not edges. The circle is drawn at (left + 3, top + 3) with
     * radius rx.
     */
    fun drawDot(canvas: Canvas, left: Float, top: Float, rx: Float) {
        canvas.drawCircle(left + 3, top + 3, rx, paint)
    }

    override fun onDraw(canvas: Canvas) {
        val state = state
        // With zero or one dot nothing is drawn, so the modulo by the count below never sees zero.
        if (state.strokeColorIndex <= 1) {
            return
        }

        val h = state.baseRadius
        val rx = h / 2
        val ry = mDotSize / 2
        paint.color = state.fillColor
        // Inactive dots are drawn in fillColor with radius baseRadius / 2, one step apart.
        // Example: baseRadius 10, topRightRadius 6 and mDotSize 10 give centres 5, 21 and 37.
        for (i in 0 until state.strokeColorIndex) {
            drawDot(canvas, (i * (h + state.topRightRadius)) + ry, ry, rx)
        }
        paint.color = state.strokeColor
        // Values other than 0, 2, 3, 4 and 5 draw only the inactive dots.
        when (state.elevation) {
            0, 2 -> {
                val step = h + state.topRightRadius
                val left = step * state.fillColorIndex + ry
                // Slides the current dot linearly toward the next centre by strokeWidth. Example
                // with the spacing above, 3 dots, index 2 and strokeWidth 0.5: left = 37, next
                // centre = 5, so x = (5 - 37) * 0.5 + 37 = 21.
                drawDot(
                    canvas,
                    (step * ((state.fillColorIndex + 1) % state.strokeColorIndex) + ry - left) * state.strokeWidth + left,
                    ry,
                    state.topLeftRadius / 2
                )
            }
            3 -> {
                // Stretched pill between the current and the next dot; on the last dot the next
                // index wraps to 0, so the pill stretches back toward the first.
                val step = state.topRightRadius + h
                val center = state.fillColorIndex * step + mDotSize / 2
                val span = ((state.fillColorIndex + 1) % state.strokeColorIndex) * step + mDotSize / 2 - center
                // The trailing edge waits at center until progress 0.5 and then moves to the next
                // dot, while the leading edge (stretch) reaches it by 0.5. With span 16, progress
                // 0.25 gives center and center + 8, and progress 0.75 gives center + 8 and center
                // + 16.
                val offset = (if (state.strokeWidth < 0.5f) 0f else (state.strokeWidth - 0.5f) * 2.0f) * span + center
                val stretch = (if (state.strokeWidth > 0.5f) 1f else state.strokeWidth * 2.0f) * span + center
                // minOf and maxOf keep left below right when span is negative after wrapping. A
                // corner radius of h on an h-tall rect rounds the ends fully.
                val left = minOf(offset, stretch) - h / 2 + 3
                val right = maxOf(offset, stretch) + h / 2 + 3
                rect.set(left, 3f, right, h + 3)
                canvas.drawRoundRect(rect, h, h, paint)
            }
            // The current dot shrinks from topLeftRadius / 2 to h / 2 while fading from
            // strokeColor to fillColor, and the next dot does the reverse.
            4 -> {
                val fillColorIndex: Int = state.fillColorIndex
                val strokeWidth: Float = state.strokeWidth
                val left = (h + state.topRightRadius) * fillColorIndex + ry
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                // At strokeWidth 1 or more the current dot is not drawn at all.
                if (strokeWidth < 1.0f) {
                    argbEvaluator?.let {
                        paint.color = it.evaluate(
                            strokeWidth,
                            state.strokeColor,
                            state.fillColor
                        ) as Int
                    }
                    drawDot(
                        canvas, left, ry, state.topLeftRadius / 2 -
                                ((state.topLeftRadius / 2 - h / 2) * strokeWidth)
                    )
                }
                // On the last dot, the dot that grows is the first one, at x = ry, sized by
                // CommonHelper.scaleAndOffset. Otherwise the neighbour one step to the right
                // grows, but only once progress is above 0.
                if (fillColorIndex == state.strokeColorIndex - 1) {
                    paint.color =
                        argbEvaluator?.evaluate(strokeWidth, state.fillColor, state.strokeColor) as Int
                    val x = normalDotWidth / 2
                    drawDot(
                        canvas,
                        ry,
                        ry,
                        CommonHelper.scaleAndOffset(ry, x, strokeWidth, x)
                    )
                } else if (strokeWidth > 0.0f) {
                    paint.color = argbEvaluator?.evaluate(strokeWidth, state.fillColor, state.strokeColor) as Int
                    drawDot(
                        canvas,
                        (left + state.topRightRadius) + h,
                        ry,
                        (state.topLeftRadius / 2 - h / 2) * strokeWidth + h / 2
                    )
                }
            }
            // Sizes stay fixed and only colours cross-fade. The current dot goes from strokeColor
            // to fillColor, and the next dot (or the first, on the last dot) goes from fillColor
            // to strokeColor.
            5 -> {
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                val fillColorIndex: Int = state.fillColorIndex
                val strokeWidth: Float = state.strokeWidth
                val left = (h + state.topRightRadius) * fillColorIndex + ry
                argbEvaluator?.let {
                    paint.color = it.evaluate(strokeWidth, state.strokeColor, state.fillColor) as Int
                }
                drawDot(canvas, left, ry, state.baseRadius / 2)
                argbEvaluator?.let {
                    paint.color = it.evaluate(1.0f - strokeWidth, state.strokeColor, state.fillColor) as Int
                }
                if (fillColorIndex == state.strokeColorIndex - 1) {
                    // Multiplying by 0.0f places this dot at the first dot's centre, ry.
                    drawDot(canvas, (h + state.topRightRadius) * 0.0f + ry, ry, state.topLeftRadius / 2)
                } else {
                    drawDot(
                        canvas,
                        left + state.topRightRadius + h,
                        ry,
                        state.topLeftRadius / 2
                    )
                }
            }
        }
    }
}
