package unnamed

/**
 * Shows the room activity square's results: kind 0 the first page, 1 a next page, 2 whether the
 * room has no activity at all (also posted when a request fails, which ends its refresh or its
 * loading more). A page shorter than the page size ends loading more.
 */
class RoomActivityObserver(private val fragment: RoomActivitySquareFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val refresh = fragment.refreshLayoutBilberry
        when (kind) {
            0 -> {
                val list = (value as List<*>?).orEmpty()
                refresh.finishRefresh()
                fragment.adapter?.setNewData(list.toMutableList())
                if (list.size < com.dorranix.live.ui.page.home.find.activity.ActivityViewModelBase.PAGE_SIZE) refresh.finishLoadMoreWithNoMoreData()
            }
            1 -> {
                val list = (value as List<*>?).orEmpty()
                refresh.finishLoadMore(true)
                fragment.adapter?.addData(list)
                if (list.size < com.dorranix.live.ui.page.home.find.activity.ActivityViewModelBase.PAGE_SIZE) refresh.finishLoadMoreWithNoMoreData()
            }
            else -> {
                refresh.finishRefresh()
                refresh.finishLoadMore(false)
                if (value == true) fragment.adapter?.setNewData(null)
            }
        }
    }
}
