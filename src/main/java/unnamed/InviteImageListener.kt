/*
 * Glide listener for a bitmap load; on failure it hands its captured flag, host, key, binding and
 * url to AvatarSaver.onLoadFinished.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref.BooleanRef

class InviteImageListener(
    val flag: BooleanRef,
    val host: AvatarSaver,
    val key: String,
    val binding: ValueProvider3,
    val url: String,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        AvatarSaver.onLoadFinished(flag, host, key, binding, url)
        // Returning false lets Glide still run its own failure handling on the target.
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Success needs no action here; false lets the bitmap reach the target as usual.
        return false
    }
}
