/*
 * This Glide target turns the loaded drawable into a bitmap and puts it into the SVGA entity under
 * the layer key that kind picks. Clearing the load does nothing, so a bitmap already handed over
 * stays in the entity.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGADynamicEntity

/**
 * Puts a loaded picture into an SVGA movie's image layer: kind 0 the banner's avatar layer, kind 1
 * its second avatar layer.
 */
class DynamicImageTarget(@JvmField val entity: SVGADynamicEntity, @JvmField val kind: Int) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A BitmapDrawable's own bitmap is used as it is. Any other drawable is drawn into a new
        // ARGB bitmap of its intrinsic size, and a size of 0 or -1 (a color drawable, for example)
        // is raised to 1 pixel.
        val bitmap = (resource as? BitmapDrawable)?.bitmap ?: run {
            val width = resource.intrinsicWidth.coerceAtLeast(1)
            val height = resource.intrinsicHeight.coerceAtLeast(1)
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                resource.setBounds(0, 0, width, height)
                resource.draw(Canvas(it))
            }
        }
        // Every kind other than 0 goes to the second layer.
        entity.setDynamicImage(bitmap, if (kind == 0) "touxiang1" else "touxiang2")
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
