package unnamed

/**
 * MallBananaFragment's observers of ApproachListViewModel: kind 1 shows the loaded approach list,
 * 2 the empty page, 0 (retryState) the network error page whose reload asks again (ClickDispatcher7
 * kind 8), and 3 (loadMoreState) ends the loading bar, the list being read as one page of up to 100.
 */
class MallCallback(private val fragment: MallBananaFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                fragment.hideProgressBar()
                fragment.adapterBanana.submitList(value as List<*>?)
            }
            2 -> fragment.showEmptyState()
            0 -> fragment.showNetworkError(ClickDispatcher7(fragment, 8))
            else -> fragment.hideProgressBar()
        }
    }
}
