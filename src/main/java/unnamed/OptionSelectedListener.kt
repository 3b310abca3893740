package unnamed

/** Told which option of a HappyBagOptionSelector was picked, and its position. */
fun interface OptionSelectedListener {
    fun onOptionSelected(item: HappyBagOptionItem, index: Int)
}
