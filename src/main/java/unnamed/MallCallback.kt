package unnamed

/**
 * MallBananaFragment's observers of ApproachListViewModel: kind 1 shows the loaded approach list
 * (it becomes the shown list, loadingState, that the layout binding and the selection read), 2
 * follows the item picked in edit mode (emptyState; the layout binding shows its status image), 0
 * (retryState) the network error page whose reload asks again (ClickDispatcher7 kind 8), and 3
 * (loadMoreState) ends the loading bar, the list being read as one page of up to 100.
 */
class MallCallback(private val fragment: MallBananaFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                fragment.hideProgressBar()
                fragment.mallVm.loadingState.value = value
                fragment.adapterBanana.submitList(value as List<*>?)
            }
            2 -> fragment.adapterBanana.notifyDataSetChanged()
            0 -> fragment.showNetworkError(ClickDispatcher7(fragment, 8))
            else -> fragment.hideProgressBar()
        }
    }
}
