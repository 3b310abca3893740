/*
 * Draws one line of text sized to fit the cell height and cut with an end ellipsis to a fraction
 * of the cell width. Each call gets a canvas and a cell size. The ellipsized text, the baseline
 * and the last size it was computed for are kept in Ref holders that the caller shares. Drawers
 * with the same key share one minimum text size through the owner's fitStates map.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import kotlin.jvm.internal.Ref

class EllipsizeTextDrawer(
    val owner: AvatarSaver,
    val paint: TextPaint,
    val scale: Float,
    val maxTextSize: Float,
    val cacheKey: String?,
    val lastWidth: Ref.IntRef,
    val lastHeight: Ref.IntRef,
    val lastTextSize: Ref.FloatRef,
    val ellipsisRatio: Float,
    val ellipsizedText: Ref.ObjectRef<CharSequence?>,
    val text: String,
    val textY: Ref.FloatRef,
) : (Canvas, Int, Int, Int) -> Boolean {

    override fun invoke(
        canvas: Canvas,
        index: Int,
        width: Int,
        height: Int
    ): Boolean {
        if (width <= 0 || height <= 0) return false

        // Measure the line height at a reference size of 100 to derive the size that fits the height
        val savedSize = paint.textSize
        paint.textSize = 100f
        val fm = paint.fontMetrics
        val fullHeight = fm.descent - fm.ascent
        // The shared paint gets its own size back here, so only the metrics come from the
        // reference size.
        paint.textSize = savedSize

        // The size scales from the reference. With height 50, scale 0.8 and a line height of 117
        // at size 100, the size is 50*100*0.8/117 ≈ 34.2, which is then capped at maxTextSize.
        var textSize = if (fullHeight <= 0f) 0f else
            ((height * 100f * scale) / fullHeight).coerceIn(
                0f,
                this@EllipsizeTextDrawer.maxTextSize
            )

        // Drawers sharing a key use the smallest size any of them computed
        val key = cacheKey
        if (key != null) {
            val map = owner.fitStates
            val state = map[key] ?: DynamicTextFitGroupState().apply {
                // Starting at Float.MAX_VALUE lets the first computed size win. After that the
                // stored size only shrinks, so a zero stored for a key makes every drawer with
                // that key return false.
                this.textSize = Float.MAX_VALUE
                map[key] = this
            }
            if (textSize < state.textSize) state.textSize = textSize
            textSize = state.textSize
        }

        if (textSize <= 0f) return false

        // Ellipsizing and the baseline are redone only when the cell size or the fitted size
        // changes. Otherwise the cached values are reused.
        if (lastWidth.element != width ||
            lastHeight.element != height ||
            lastTextSize.element != textSize
        ) {
            paint.textSize = textSize
            val maxWidth = width * ellipsisRatio
            ellipsizedText.element = TextUtils.ellipsize(
                this@EllipsizeTextDrawer.text,
                paint,
                maxWidth,
                TextUtils.TruncateAt.END
            )
            val metrics = paint.fontMetrics
            // Ascent is negative, so this puts the middle of the glyph box at the cell's vertical
            // centre.
            textY.element = height / 2f - (metrics.ascent + metrics.descent) / 2f
            lastWidth.element = width
            lastHeight.element = height
            lastTextSize.element = textSize
        }

        val centerX = width / 2f
        val drawX = when (paint.textAlign) {
            // With width 200 and ellipsisRatio 0.8, left-aligned text starts at 20 and
            // right-aligned text ends at 180.
            Paint.Align.LEFT -> (1f - ellipsisRatio) * width / 2f
            Paint.Align.RIGHT -> width - (1f - ellipsisRatio) * width / 2f
            else -> centerX
        }

        canvas.drawText(ellipsizedText.element.toString(), drawX, textY.element, paint)
        return true
    }
}
