package unnamed

import com.dorranix.live.data.bean.FootPrintBeanRspSeed

/** A further list page loaded: its rows are added after the shown ones. */
data class PageAppended(@JvmField val data: List<FootPrintBeanRspSeed>) : UiResult()
