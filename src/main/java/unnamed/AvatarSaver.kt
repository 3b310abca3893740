/*
 * Keeps the dynamic content of an SVGA movie's layers, such as bitmaps, texts with their paints,
 * text drawers and flags, in maps keyed by layer key. Url images go from requestImage or
 * requestCircleImage through loadDynamicImage to loadImage, which keeps a Glide target in
 * pendingRequests until onLoadFinished or a cancel removes it. Ready bitmaps go straight in
 * through setBitmap or setCircleBitmap, and each stored bitmap fires callback. The image entry
 * points re-post themselves to the main looper when called from another thread, and they stop once
 * destroyed is true. clear cancels the pending Glide requests before it empties the maps.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.Log

import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGADynamicEntity

import kotlin.jvm.internal.Ref

/** The app's dynamic entity: layer images and texts for an SVGA movie, loaded by key. */
class AvatarSaver : SVGADynamicEntity() {
    companion object {
        @JvmStatic
        fun onLoadFinished(
            finished: Ref.BooleanRef,
            saver: AvatarSaver,
            key: String,
            action: ValueProvider3?,
            url: String?,
        ) {
            // The finished flag is shared with one request's target, so the first call does the
            // work and any later call for that request returns at once.
            if (finished.element) return
            finished.element = true

            // The key leaves pendingRequests before the active check, so a finished request is
            // dropped even on a destroyed entity and cancelPendingRequests will not clear it
            // again.
            saver.pendingRequests.remove(key)
            if (!saver.isActive()) return

            // A null action is taken as a failed load and is only logged.
            if (action != null) {
                action.invoke()
            } else {
                Log.w("SVGADynamicEntity", "load dynamic image failed. key=$key, url=$url")
            }
        }
    }

    /**
     * Invoked after each bitmap stored by setBitmap or setCircleBitmap; when null, no one is told.
     */
    var callback: SwitchingSupplier? = null

    /**
     * Volatile, so a write from another thread is seen by isActive on the main thread; while it is
     * true, the loaders and bitmap setters return without doing anything.
     */
    @Volatile
    var destroyed: Boolean = false
    /**
     * Set to true by both clear and registerTextImage, and neither of them sets it back.
     */
    var cleared = false
    // Per-layer flags by key, such as whether a layer is hidden.
    @JvmField
    val flags = HashMap<String, Any>()
    val images = HashMap<String, Bitmap>()
    /**
     * Records every key for which a load was started or a bitmap was set, even when the load is
     * later skipped for a null context.
     */
    val imageKeys = HashSet<String>()
    /**
     * A key is removed from this set once its bitmap is stored.
     */
    val unloadedImageKeys = HashSet<String>()
    val texts = HashMap<String, String>()
    val textPaints = HashMap<String, TextPaint>()
    val keyedLayouts = HashMap<String, Any>()
    val keyedExtraLayouts = HashMap<String, Any>()
    val keyedAreas = HashMap<String, Any>()
    val keyedAreaHandlers = HashMap<String, Any>()
    val keyedCallbacks = HashMap<String, Any>()
    val textDrawers = HashMap<String, EllipsizeTextDrawer>()
    // The shared text size of each group of text drawers (TextStyleConfig.tag).
    val fitStates = HashMap<String, DynamicTextFitGroupState>()
    val keyedSizedCallbacks = HashMap<String, Any>()
    /**
     * Holds at most one Glide target per key, because loadDynamicImage clears any earlier target
     * for the key before it starts a new one.
     */
    val pendingRequests = HashMap<String, SvgaDynamicImageTarget>()
    val mainHandler = Handler(Looper.getMainLooper())

    fun isActive(): Boolean = !destroyed

    fun clear() {
        // Cancelling first lets the Glide targets be cleared while they are still listed.
        cancelPendingRequests()
        cleared = true
        flags.clear()
        images.clear()
        imageKeys.clear()
        unloadedImageKeys.clear()
        texts.clear()
        textPaints.clear()
        keyedLayouts.clear()
        keyedExtraLayouts.clear()
        keyedAreas.clear()
        keyedCallbacks.clear()
        keyedAreaHandlers.clear()
        textDrawers.clear()
        keyedSizedCallbacks.clear()
    }

    /** An image from [url] for the layer [key], square unless [isCircle]. */
    fun setImage(url: String?, key: String, isCircle: Boolean = false) = requestImage(url, key, isCircle)

    // The names the Java callers use: an avatar (round) or icon by url, a ready avatar bitmap, a
    // text with its paint, and stop, which drops everything as clear does.
    fun saveAvatar(url: String?, key: String) = setImage(url, key, true)

    fun saveAvatar(bitmap: Bitmap, key: String) = setBitmap(bitmap, key)

    fun saveIcon(url: String?, key: String, isCircle: Boolean) = setImage(url, key, isCircle)

    fun applyPaint(text: String, paint: TextPaint, key: String) = registerTextImage(text, paint, key)

    fun stop() = clear()

    /**
     * A null or empty url is ignored before the thread check; from any other thread the call is
     * re-posted as a PostedImageLoad and returns at once, and an exception during the load is
     * printed, not thrown.
     */
    fun requestImage(url: String?, key: String, isCircle: Boolean) {
        if (url.isNullOrEmpty()) return
        if (!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mainHandler.post(PostedImageLoad(this, url, key, 0))
            return
        }
        if (!isActive()) return
        imageKeys.add(key)
        try {
            val ctx = AppContextHolder.getAppContext()
            if (ctx == null) {
                Log.w(
                    "SVGADynamicEntity",
                    "skip dynamic image load because context is null. key=$key, url=$url",
                )
                return
            }
            loadDynamicImage(url, key, isCircle, ctx)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does the same as requestImage but always crops to a circle; its posted task carries 1 where
     * requestImage's carries 0.
     */
    fun requestCircleImage(url: String?, key: String) {
        if (url.isNullOrEmpty()) return
        if (!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mainHandler.post(PostedImageLoad(this, url, key, 1))
            return
        }
        if (!isActive()) return
        imageKeys.add(key)
        try {
            val ctx = AppContextHolder.getAppContext()
            if (ctx == null) {
                Log.w(
                    "SVGADynamicEntity",
                    "skip circle dynamic image load because context is null. key=$key, url=$url",
                )
                return
            }
            loadDynamicImage(url, key, true, ctx)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces any earlier text and paint for the key and does no thread hop.
     */
    fun registerTextImage(text: String, paint: TextPaint, key: String) {
        cleared = true
        texts[key] = text
        textPaints[key] = paint
    }

    fun putEllipsizeText(text: String?, paint: TextPaint, key: String, maxWidth: Float) {
        // Only the width is set, so every other setting keeps TextStyleConfig's defaults.
        val cfg = TextStyleConfig()
        cfg.maxWidth = maxWidth
        putTextDrawer(text, paint, key, cfg)
    }

    fun putTextDrawer(text: String?, paint: TextPaint, key: String, cfg: TextStyleConfig) {
        if (text.isNullOrEmpty()) return
        // Both are the constant 0.9, which coerceIn leaves as it is.
        val fontScale = 0.9f.coerceIn(0f, 1f)
        val letterSpacing = 0.9f.coerceIn(0f, 1f)
        // Only a positive, non-NaN width limits the text; otherwise it is unbounded
        val maxWidth = cfg.maxWidth.takeIf { !it.isNaN() && it > 0f }?.coerceAtLeast(0f) ?: Float.MAX_VALUE
        // An empty tag is passed on as null, the same as having no tag.
        val tag = cfg.tag?.takeIf { it.isNotEmpty() }
        // The drawer gets these Ref cells as mutable state; start, end and width begin at -1 and
        // the cached text begins as the given text.
        val cachedStart = Ref.IntRef()
        cachedStart.element = -1
        val cachedEnd = Ref.IntRef()
        cachedEnd.element = -1
        val cachedWidth = Ref.FloatRef()
        cachedWidth.element = -1f
        val cachedText = Ref.ObjectRef<CharSequence?>()
        cachedText.element = text
        val cachedOffset = Ref.FloatRef()
        val drawer = EllipsizeTextDrawer(
            this,
            paint,
            letterSpacing,
            maxWidth,
            tag,
            cachedStart,
            cachedEnd,
            cachedWidth,
            fontScale,
            cachedText,
            text,
            cachedOffset,
        )
        // The new drawer replaces any earlier drawer for the key, while a null or empty text
        // returns early and leaves the old one in place.
        textDrawers[key] = drawer
    }

    fun loadImage(
        context: Context,
        url: String,
        key: String,
        isCircle: Boolean,
        callback: ValueProvider3,
    ) {
        if (!isActive()) return
        val callbackFired = Ref.BooleanRef()
        val finished = Ref.BooleanRef()
        val target = SvgaDynamicImageTarget(finished, this, key, url, callbackFired, callback)
        // The target is listed before into() starts the load, so cancelPendingRequests can reach a
        // request that is still running.
        pendingRequests[key] = target

        var builder = Glide.with(context)
            .asBitmap()
            .load(url)
            .timeout(20000)
        if (isCircle) {
            builder = builder.circleCrop()
        }

        // callbackFired is shared by the listener and the target, and finished is shared by the
        // target only.
        val request = builder.listener(InviteImageListener(callbackFired, this, key, callback, url))
        request.into(target)
    }

    fun loadDynamicImage(url: String?, key: String, isCircle: Boolean, context: Context) {
        if (!isActive()) return
        // Cancel an earlier request still running for the same key
        pendingRequests.remove(key)?.let { req ->
            val ctx = AppContextHolder.getAppContext()
            if (ctx != null) {
                com.bumptech.glide.Glide.with(ctx).clear(req)
            }
        }
        val safeUrl = when {
            url.isNullOrEmpty() -> ""
            url.startsWith("http://", false) ->
                url.replace("http://", "https://", false)
            else -> url
        }
        // A failed https rewrite is tried once more at the url as it was given.
        loadImage(context, safeUrl, key, isCircle, ValueProvider3 {
            // The retry uses a no-op callback, so there are at most two attempts, and an url that
            // was not rewritten gets no retry.
            if (safeUrl != url && !url.isNullOrEmpty()) loadImage(context, url, key, isCircle, ValueProvider3 { Unit })
            Unit
        })
    }

    fun cancelPendingRequests() {
        if (pendingRequests.isEmpty()) return
        // The map is copied to a list and then emptied; with no app context, the targets are
        // dropped from the map without a Glide clear.
        val targets = pendingRequests.values.toList()
        pendingRequests.clear()
        val ctx = AppContextHolder.getAppContext() ?: return
        for (target in targets) {
            com.bumptech.glide.Glide.with(ctx).clear(target)
        }
    }

    fun setBitmap(bitmap: Bitmap, key: String) {
        // From another thread, the call is re-posted as a BitmapCallbackTask and returns; a
        // recycled bitmap is skipped rather than stored.
        if (!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mainHandler.post(BitmapCallbackTask(this, bitmap, key, 1))
            return
        }
        if (!isActive()) return
        if (bitmap.isRecycled) {
            Log.w("SVGADynamicEntity", "skip recycled bitmap for key=$key")
            return
        }
        imageKeys.add(key)
        unloadedImageKeys.remove(key)
        images[key] = bitmap
        callback?.invoke()
    }

    fun setCircleBitmap(bitmap: Bitmap, key: String) {
        if (!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mainHandler.post(BitmapCallbackTask(this, bitmap, key, 0))
            return
        }
        if (!isActive()) return
        if (bitmap.isRecycled) {
            Log.w("SVGADynamicEntity", "skip recycled bitmap for key=$key")
            return
        }
        val source = bitmap.takeUnless(Bitmap::isRecycled)
        // Crop the bitmap to a centered circle
        val result = source?.let {
            // For example, a 200x100 bitmap gives size 100 and is drawn at an offset of (-50, 0),
            // so its middle 100 columns are kept.
            val size = Math.min(it.width, it.height)
            val circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val c = Canvas(circle)
            val p = Paint().apply { isAntiAlias = true }
            // Clears the canvas to fully transparent, so the corners outside the circle stay
            // empty.
            c.drawARGB(0, 0, 0, 0)
            val r = size / 2f
            c.drawCircle(r, r, r, p)
            // With SRC_IN, bitmap pixels are kept only where the opaque circle was drawn.
            p.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            c.drawBitmap(it, (size - it.width) / 2f, (size - it.height) / 2f, p)
            circle
        }
        if (result != null) {
            imageKeys.add(key)
            unloadedImageKeys.remove(key)
            images[key] = result
            callback?.invoke()
        }
    }
}
