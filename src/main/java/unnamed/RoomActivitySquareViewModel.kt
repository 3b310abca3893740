package unnamed

import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.page.home.find.activity.ActivityViewModelBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The activities of one room (/room/activity, [ActivityViewModelBase.PAGE_SIZE] a page) for the room's
 * activity square: the first page on [activityData], each next page on [pageData], and true on
 * [emptyData] when the room has none.
 */
class RoomActivitySquareViewModel : ActivityViewModelBase() {

    val activityData get() = dataChange
    val pageData get() = loading
    val emptyData = ObservableData<Boolean>()
    var roomUid = 0L

    /** Loads the first page of [uid]'s room activities. */
    fun loadActivities(uid: Long) {
        roomUid = uid
        page = 1
        request()
    }

    /** Loads the next page. */
    fun loadMoreActivities() {
        page++
        request()
    }

    private fun request() {
        val params = ParamMapFactory.newParamMap()
        params["roomUid"] = roomUid.toString()
        params["pageNum"] = page.toString()
        params["pageSize"] = PAGE_SIZE.toString()
        val header = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/activity", OkHttpManagerCherry.getInstance(), null, params)
        val first = page == 1
        ApiClient.getService().getRoomActivities(params, header)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val list = if (result.isSuccessOrange) result.data.orEmpty() else emptyList()
                if (first) {
                    activityData.value = list
                    emptyData.value = list.isEmpty()
                } else {
                    if (!result.isSuccessOrange) page--
                    pageData.value = list
                }
            }, {
                if (!first) page--
                emptyData.value = first
            })
    }
}
