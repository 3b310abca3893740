package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import kotlin.jvm.internal.Ref.BooleanRef

class InviteImageListener(
    val flag: BooleanRef,
    val host: AvatarSaver,
    val key: String,
    val binding: ValueProvider3,
    val url: String,
) : GlideRequestListener {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide still pass the failure on to the target.
        AvatarSaver.save(flag, host, key, binding, url)
        return false
    }

    /**
     * Returning false lets Glide deliver the resource to the target as usual.
     */
    override fun onResourceReady(resource: Any?, model: Any, target: Target?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val bitmap = resource as Bitmap?
        return false
    }
}
