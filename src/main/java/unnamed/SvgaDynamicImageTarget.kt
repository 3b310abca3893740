/*
 * Both onResourceReady and onLoadCleared remove cacheKey from owner.pendingRequests. The shared
 * loaded flag records that a bitmap arrived, so a later clear logs a warning only when none did. A
 * failure passes the failed flag, owner, key, callback and URL to AvatarSaver.onLoadFinished.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.jvm.internal.Ref

/**
 * Image target for an SVGA dynamic image: hands the loaded [Bitmap] to its
 * owner entity, or reports the failure so the owner can fall back.
 */
class SvgaDynamicImageTarget(
    val loaded: Ref.BooleanRef,
    val owner: AvatarSaver,
    val cacheKey: String,
    val imageUrl: String,
    val failed: Ref.BooleanRef,
    val callback: ValueProvider3
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        // Marked before the active check, so a bitmap that arrives for an inactive owner still
        // counts as loaded and does not trigger the clear warning.
        loaded.element = true
        owner.pendingRequests.remove(cacheKey)
        // The bitmap is dropped, and not stored, when the owner is no longer active.
        if (!owner.isActive()) {
            return
        }
        owner.setBitmap(bitmap, cacheKey)
    }

    override fun onLoadFailed(drawable: Drawable?) {
        super.onLoadFailed(drawable)
        AvatarSaver.onLoadFinished(failed, owner, cacheKey, callback, imageUrl)
    }

    override fun onLoadCleared(drawable: Drawable?) {
        owner.pendingRequests.remove(cacheKey)
        // Glide also clears targets after a successful load, so the warning is limited to requests
        // that never delivered a bitmap.
        if (!loaded.element) {
            Log.w(
                "SVGADynamicEntity",
                "dynamic image request cleared before ready. key=$cacheKey, url=$imageUrl"
            )
        }
    }
}
