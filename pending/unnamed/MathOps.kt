package unnamed

/** Float helpers of ImagePreviewDialog's open and close transition. */
object MathOps {
    /** (value - base) * factor + offset: with base = offset, the point at factor between base and value. */
    @JvmStatic
    fun scaleAndOffset(value: Float, base: Float, factor: Float, offset: Float): Float = (value - base) * factor + offset
}
