/*
 * Draws a horizontal row of indicator segments. style.strokeColorIndex is the item count,
 * style.fillColorIndex is the current index and style.strokeWidth is a 0–1 progress. When
 * baseRadius equals topLeftRadius and elevation is nonzero, every item is first painted in
 * fillColor. Then the current one is overlaid in strokeColor, placed by mode 2 (shifted by
 * progress), 3 (a stretching slider) or 5 (a colour cross-fade with the next item). Mode 4 grows
 * and shrinks a wide segment between neighbours. Otherwise the current item is selectedSize wide
 * and the rest normalSize. Every shape is drawn by drawSegment from the shared bounds.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF

class IndicatorView3(
    style: RoundRectStyle,
    val shapeType: Int
) : DrawableHolder(style) {

    val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        val totalStrokesize = style.strokeColorIndex
        // Fewer than two items draw nothing; a count of 1 returns here.
        if (totalStrokesize <= 1) return
        if (style.baseRadius == style.topLeftRadius && style.elevation != 0) {
            for (i in 0 until totalStrokesize) {
                paint.color = style.fillColor
                // Each item sits at the right end of a selectedSize slot with pitch selectedSize +
                // topRightRadius. With selectedSize 20, normalSize 10 and spacing 5, i=0 starts at
                // 10 and i=1 at 35.
                val offsetLeft = selectedSize - normalSize + (i * style.topRightRadius + i * selectedSize)
                bounds.set(
                    offsetLeft,
                    0f,
                    normalSize + offsetLeft,
                    style.getRadius()
                )
                drawSegment(canvas, style.getRadius(), style.getRadius())
            }
            paint.color = style.strokeColor
            val elevation = style.elevation
            if (elevation == 2) {
                val index = style.fillColorIndex
                val radiusy = style.getRadius()
                // The left edge is (index + strokeWidth) × (spacing + selectedSize). For index 1,
                // progress 0.5 and pitch 25, it is 37.5.
                val offsetLeft =
                    (style.topRightRadius + selectedSize) * style.strokeWidth + (index * style.topRightRadius + index * selectedSize)
                bounds.set(offsetLeft, 0f, selectedSize + offsetLeft, radiusy)
                drawSegment(canvas, radiusy, radiusy)
            } else if (elevation == 3) {
                val radiusy = style.getRadius()
                val progress = style.strokeWidth
                // Over the first half of progress only the right edge moves, and over the second
                // half only the left edge. With step 20, p=0.25 gives start 0 and end 10, while
                // p=0.75 gives start 10 and end 20 (end is capped at step).
                val step = style.topRightRadius + style.baseRadius
                val sliderBegin = style.fillColorIndex * step + selectedSize / 2f
                val sliderStart = (progress - 0.5f) * step * 2f
                val halfWidth = style.baseRadius / 2f
                val sliderEnd = progress * step * 2f
                bounds.set(
                    (if (sliderStart < 0f) 0f else sliderStart) + sliderBegin - halfWidth,
                    0f,
                    sliderBegin + (if (!(sliderEnd > step)) sliderEnd else step) + halfWidth,
                    radiusy
                )
                drawSegment(canvas, radiusy, radiusy)
            } else if (elevation == 5) {
                val index = style.fillColorIndex
                val strokeRadius = style.strokeWidth
                val offsetLeft = index * style.topRightRadius + normalSize * index
                // Created once and reused on later draws.
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                // The current item fades from strokeColor toward fillColor as progress rises. It
                // is skipped from 0.99 up.
                if (strokeRadius < 0.99) {
                    argbEvaluator?.let { paint.color = it.evaluate(strokeRadius, style.strokeColor, style.fillColor) as Int }
                    bounds.set(offsetLeft, 0f, normalSize + offsetLeft, style.getRadius())
                    drawSegment(canvas, style.getRadius(), style.getRadius())
                }
                // The next item is placed baseRadius plus spacing after the current one. After the
                // last item it wraps to x=0. Its colour uses 1 - progress, so it reaches
                // strokeColor at progress 1.
                var nextLeft = offsetLeft + style.topRightRadius + style.baseRadius
                if (index == style.strokeColorIndex - 1) {
                    nextLeft = 0f
                }
                argbEvaluator?.let { paint.color = it.evaluate(1f - strokeRadius, style.strokeColor, style.fillColor) as Int }
                bounds.set(nextLeft, 0f, normalSize + nextLeft, style.getRadius())
                drawSegment(canvas, style.getRadius(), style.getRadius())
            }
        } else if (style.elevation == 4) {
            for (i in 0 until totalStrokesize) {
                val checkedColor = style.strokeColor
                val spacing = style.topRightRadius
                val height = style.getRadius()
                val index = style.fillColorIndex
                val itemWidth = style.baseRadius
                val wideWidth = style.topLeftRadius
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                // Items before the current one are itemWidth wide in fillColor. When the current
                // item is the last, they also slide right by (wideWidth - itemWidth) × progress.
                if (i < index) {
                    paint.color = style.fillColor
                    val start: Float
                    val shift: Float
                    if (index == style.strokeColorIndex - 1) {
                        start = i * spacing + i * itemWidth
                        shift = (wideWidth - itemWidth) * style.strokeWidth
                    } else {
                        start = i * itemWidth
                        shift = i * spacing
                    }
                    val left = shift + start
                    bounds.set(left, 0f, itemWidth + left, height)
                    drawSegment(canvas, height, height)
                } else if (i == index) {
                    paint.color = checkedColor
                    val strokeRadius = style.strokeWidth
                    if (index == style.strokeColorIndex - 1) {
                        argbEvaluator?.let { paint.color = it.evaluate(strokeRadius, checkedColor, style.fillColor) as Int }
                        val radiusX = (style.strokeColorIndex - 1).toFloat()
                        val offsetLeft2 = (style.topRightRadius + itemWidth) * radiusX + wideWidth
                        bounds.set(CommonHelper.scaleAndOffset(wideWidth, itemWidth, strokeRadius, offsetLeft2 - wideWidth), 0f, offsetLeft2, height)
                        drawSegment(canvas, height, height)
                    } else if (strokeRadius < 1f) {
                        argbEvaluator?.let { paint.color = it.evaluate(strokeRadius, checkedColor, style.fillColor) as Int }
                        val offsetLeft2 = i * spacing + i * itemWidth
                        bounds.set(offsetLeft2, 0f, CommonHelper.scaleAndOffset(1f, strokeRadius, wideWidth - itemWidth, offsetLeft2 + itemWidth), height)
                        drawSegment(canvas, height, height)
                    }
                    // The second piece grows with progress. For the last index it is drawn at x=0.
                    // Otherwise the right edge is fixed one wide slot past the current item, and
                    // the left edge extends by (wideWidth - itemWidth) × progress.
                    if (index == style.strokeColorIndex - 1) {
                        if (strokeRadius > 0f) {
                            argbEvaluator?.let { paint.color = it.evaluate(1f - strokeRadius, checkedColor, style.fillColor) as Int }
                            bounds.set(0f, 0f, CommonHelper.scaleAndOffset(wideWidth, itemWidth, strokeRadius, itemWidth + 0f), height)
                            drawSegment(canvas, height, height)
                        }
                    } else if (strokeRadius > 0f) {
                        argbEvaluator?.let { paint.color = it.evaluate(1f - strokeRadius, checkedColor, style.fillColor) as Int }
                        val offsetLeft = spacing + wideWidth + (i * spacing + i * itemWidth + itemWidth)
                        bounds.set(offsetLeft - itemWidth - (wideWidth - itemWidth) * strokeRadius, 0f, offsetLeft, height)
                        drawSegment(canvas, height, height)
                    }
                } else if (index + 1 != i || style.strokeWidth == 0f) {
                    paint.color = style.fillColor
                    val offsetLeft = wideWidth - normalSize + (i * spacing + i * normalSize)
                    bounds.set(offsetLeft, 0f, normalSize + offsetLeft, height)
                    drawSegment(canvas, height, height)
                }
            }
        } else {
            // radius holds the running left edge. With selectedSize 20, normalSize 10, spacing 5
            // and index 1, the segments span 0–10, 15–35 and 40–50.
            var radius = 0f
            for (i in 0 until totalStrokesize) {
                val selectedIndex = style.fillColorIndex
                val width = if (i == selectedIndex) {
                    selectedSize
                } else {
                    normalSize
                }
                paint.color = if (i == selectedIndex) style.strokeColor else style.fillColor
                bounds.set(radius, 0f, radius + width, style.getRadius())
                drawSegment(canvas, style.getRadius(), style.getRadius())
                radius += width + style.topRightRadius
            }
        }
    }

    /**
     * Draws whatever bounds holds, so callers set bounds first. shapeType 0 gives square corners.
     */
    fun drawSegment(canvas: Canvas, radiusx: Float, radiusy: Float) {
        when (shapeType) {
            0 -> canvas.drawRect(bounds, paint)
            else -> canvas.drawRoundRect(bounds, radiusx, radiusy, paint)
        }
    }
}
