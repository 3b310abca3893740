package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import kotlin.math.min
import kotlin.math.sqrt

/**
 * A still picture of the room's content for the room-switch transition, drawn from its views.
 */
object RoomContentSnapshot {
    /** Whether a shown view draws through a surface, which a canvas copy would leave blank. */
    @JvmStatic
    fun hasVisibleSurface(view: View): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is SurfaceView || view is TextureView) return true
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                if (hasVisibleSurface(view.getChildAt(i))) return true
            }
        }
        return false
    }

    /** Draws the view scaled down to at most maxPixels pixels; null when it has no size or memory runs out. */
    @JvmStatic
    suspend fun captureSnapshot(view: View, maxPixels: Int): Bitmap? {
        val width = view.width
        val height = view.height
        if (width <= 0 || height <= 0) return null
        val scale = min(1.0, sqrt(maxPixels.toDouble() / (width.toDouble() * height)))
        return try {
            val bitmap = Bitmap.createBitmap((width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.scale(bitmap.width.toFloat() / width, bitmap.height.toFloat() / height)
            view.draw(canvas)
            bitmap
        } catch (e: OutOfMemoryError) {
            null
        }
    }
}
