package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * BillFragment's state: the picked day (startDate), the page being asked for, and each page's outcome
 * (RefreshSuccess for page 1, LoadMoreSuccess after it, PageLoadError with the error text).
 */
class BillViewModel : ViewModel() {
    @JvmField
    var pageNum = 1
    val startDate = MutableLiveData<Long>()
    val pageLiveData = MutableLiveData<PageLoadResult>()
}
