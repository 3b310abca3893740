package unnamed

import com.dorranix.live.data.bean.FootPrintBeanRspSeed

/** A list page loaded from the first page: its rows replace the shown ones. */
data class PageRefreshed(@JvmField val data: List<FootPrintBeanRspSeed>?) : UiResult()
