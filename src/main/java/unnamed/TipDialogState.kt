package unnamed

/** What a guild tip dialog runs when its confirming button is tapped, before it dismisses. */
fun interface TipDialogState {
    fun invoke()
}
