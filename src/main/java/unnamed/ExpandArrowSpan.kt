package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * The expand arrow drawn after a collapsible text: [gap] pixels of space, then [drawable] centred on
 * the text line and turned by [rotation] degrees (0 collapsed, 180 expanded).
 */
class ExpandArrowSpan(@JvmField val drawable: Drawable, @JvmField val gap: Int, @JvmField var rotation: Float) :
    ReplacementSpan() {

    init {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        gap + drawable.intrinsicWidth

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        canvas.save()
        canvas.translate(x + gap, (top + bottom - height) / 2f)
        canvas.rotate(rotation, width / 2f, height / 2f)
        drawable.draw(canvas)
        canvas.restore()
    }
}
