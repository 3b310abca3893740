package unnamed

import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh listener that hands the refresh to its [owner]; [index] tells which owner it is
 * (1: the mall goods binding, 15: the related-rooms home tab).
 */
class RefreshListenerAdapter(@JvmField val owner: Any?, @JvmField val index: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (index) {
            1 -> (owner as MallGoodsBinding).onRefresh()
            15 -> (owner as HomeRelatedFragment).refresh()
        }
    }
}
