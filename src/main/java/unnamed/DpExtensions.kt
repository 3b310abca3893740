package unnamed

/** This many dp in pixels, rounded (DensityUtils.dpToPx). */
fun Float._dpToPx(): Int = DensityUtils.dpToPx(this)

/** This many dp in pixels, rounded (DensityUtils.dpToPx). */
val Float.dp: Int
    get() = DensityUtils.dpToPx(this)
