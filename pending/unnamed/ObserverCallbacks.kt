package unnamed

/**
 * The store tabs' observer of StoreViewModel.listData (kinds 0 headwear, 7 mine entries,
 * 9 mine headwear). No store request writes listData, and the tab's lists arrive through
 * FragmentObserverCallbacks, so a value reaching it changes nothing on screen.
 */
class ObserverCallbacks(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
