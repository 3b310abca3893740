package unnamed

/**
 * A dynamic image load moved to the main thread: [mode] 0 loads the image as it is, 1 as a
 * circle.
 */
class PostedImageLoad(
    @JvmField val entity: AvatarSaver,
    @JvmField val url: String?,
    @JvmField val key: String,
    @JvmField val mode: Int,
) : Runnable {
    override fun run() {
        if (mode == 1) entity.requestCircleImage(url, key) else entity.requestImage(url, key, false)
    }
}
