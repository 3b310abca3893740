package unnamed

/** This many dp in pixels on the app's screen, as DensityUtils.dpToPx counts them. */
fun Float.dpToPx(): Int = DensityUtils.dpToPx(this)
