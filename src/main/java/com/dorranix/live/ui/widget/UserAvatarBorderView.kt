/*
 * Shows an animated border around a user avatar from a GIF, SVGA or MP4 source, building on the
 * source tracking and loading of MultiAnimView. playBorder picks the loading path by type; for
 * SVGA it records the source itself and loads it through HeaddressSvgaLoader. Each SVGA load
 * captures requestCounter so that late callbacks from replaced requests do nothing. showHeadwear
 * looks up a headwear bean by id, plays its MP4 or SVGA URL through playBorder, and remembers the
 * id only after a successful start.
 */
package com.dorranix.live.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.dorranix.live.data.bean.GiftHeadwearBeanSeed
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import unnamed.BeanSeedProvider
import unnamed.HeaddressSvgaLoader
import unnamed.ServiceLocator

class UserAvatarBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MultiAnimView(context, attrs, defStyleAttr) {

    /**
     * Id of the headwear that is currently shown. It is set only by showHeadwear after playBorder
     * returns true, and cleared on reset and at the start of every playBorder call.
     */
    private var headwearId: Int? = null

    enum class AvatarBorderType {
        NONE,
        GIF,
        SVGA,
        MP4
    }

    override fun onReset() {
        headwearId = null
    }

    fun playBorder(
        type: AvatarBorderType,
        path: String,
        keepCurrent: () -> Boolean,
        id: Int
    ): Boolean {
        // Cleared here because any direct border change makes the remembered headwear id stale.
        // showHeadwear sets it again after this returns.
        headwearId = null
        return when (type) {
            AvatarBorderType.NONE -> {
                reset(true)
                false
            }
            AvatarBorderType.GIF -> {
                load(
                    0,
                    keepCurrent,
                    SourceType.GIF,
                    path
                )
            }

            AvatarBorderType.SVGA -> {
                val svgaLoader = HeaddressSvgaLoader(this, id)
                // Every loaded video gets a fresh, empty dynamic entity, so no runtime text or
                // images are swapped into the animation.
                val dynamicItemProvider: (SVGAVideoEntity) -> SVGADynamicEntity = { SVGADynamicEntity() }
                val success = run success@{
                    val src = path.trim()
                    if (src.isEmpty()) {
                        reset(true)
                        return@success false
                    }
                    // The same trimmed SVGA path is already set and the caller agrees to keep it,
                    // so the view returns true without reloading.
                    if (isSameSource(SourceType.SVGA, src) && keepCurrent()) {
                        return@success true
                    }
                    reset(true)
                    // The source is recorded before the load starts because the callbacks below
                    // compare against sourceType and sourcePath.
                    sourceType = SourceType.SVGA
                    sourcePath = src
                    hasContent = true
                    // Captured once so that each callback can tell whether requestCounter has
                    // moved on since this load began.
                    val currentRequestId = requestCounter
                    val loadedView: SVGAImageView =
                        getOrCreateSvgaView(src, 0, currentRequestId, keepCurrent)
                    val mappedContent = { videoItem: SVGAVideoEntity ->
                        // Ignore results of requests that were replaced meanwhile
                        if (currentRequestId == requestCounter && sourceType == SourceType.SVGA && sourcePath == src) {
                            loadedView.setImageDrawable(SVGADrawable(videoItem, dynamicItemProvider(videoItem)))
                            loadedView.startAnimation()
                        }
                    }
                    svgaLoader.invoke(
                        src,
                        mappedContent,
                        {
                            // This callback resets the view only while this request and path are
                            // still current, so it cannot clear a newer border.
                            if (currentRequestId == requestCounter && sourcePath == src) {
                                reset(true)
                            }
                        }
                    )
                    // True only means the load was started. The animation itself appears later, in
                    // the first callback.
                    return@success true
                }
                success
            }

            AvatarBorderType.MP4 -> {
                load(
                    999999,
                    keepCurrent,
                    SourceType.VAP,
                    path
                )
            }
        }
    }

    /**
     * Reports whether the view already holds this source. For NONE, it is true when nothing is
     * showing.
     */
    fun canPlay(type: AvatarBorderType, path: String): Boolean {
        return when (type) {
            AvatarBorderType.NONE -> !isShowing()
            AvatarBorderType.GIF -> {
                isSameSource(SourceType.GIF, path.trim())
            }
            AvatarBorderType.SVGA -> {
                isSameSource(SourceType.SVGA, path.trim())
            }
            AvatarBorderType.MP4 -> {
                isSameSource(SourceType.VAP, path.trim())
            }
        }
    }

    fun showHeadwear(headwearIdArg: Int): Boolean {
        // Ids of zero or below become null, which leads to a reset and a false result below.
        val targetId = headwearIdArg.takeIf { it > 0 }
        // The same positive id is already showing, so nothing is reloaded.
        if (targetId != null && this.headwearId == targetId && this.isShowing()) {
            return true
        }
        this.headwearId = null
        val displayHeaddress = targetId?.let { id ->
            val bean: GiftHeadwearBeanSeed =
                (ServiceLocator.get(BeanSeedProvider::class.java) as BeanSeedProvider).getGiftHeadwearBean(id) ?: run {
                    return@let null
                }
            val mp4Url = bean.headwearMp4Url?.takeIf { it.isNotBlank() }
            val svgaUrl = bean.vggUrl?.takeIf { it.isNotBlank() }
            // MP4 wins when both URLs are non-blank. A bean with neither gives null, which counts
            // as not shown.
            val load = when {
                mp4Url != null -> playBorder(AvatarBorderType.MP4, mp4Url, { true }, 0)
                svgaUrl != null -> playBorder(
                    AvatarBorderType.SVGA,
                    svgaUrl,
                    { true },
                    0
                )
                else -> null
            }

            load
        }

        // For example, id 5 with a non-blank MP4 URL that starts playing gives true, stores 5 and
        // returns true. A missing bean, a failed start or a null id resets the view and returns
        // false.
        if (displayHeaddress == true && targetId != null) {
            this.headwearId = targetId
            return displayHeaddress
        } else {
            reset(true)
            return displayHeaddress == true
        }
    }

    companion object {
        /** The zero that the view's unset values start from. */
        const val DEFAULT_VALUE = 0
    }
}
