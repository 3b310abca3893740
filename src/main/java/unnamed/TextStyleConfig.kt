package unnamed

/**
 * How a dynamic text of an SVGA animation is drawn: [maxWidth] in pixels limits it when positive
 * (NaN means no limit), and [tag] names it for logs.
 */
class TextStyleConfig {
    @JvmField
    var maxWidth: Float = Float.NaN

    @JvmField
    var tag: String? = null
}
