package com.dorranix.live.ui.page.home.find.activity

import androidx.lifecycle.viewModelScope
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import com.dorranix.live.ui.page.home.find.bean.NewActivityDetailsBeanSeed
import com.dorranix.live.ui.page.home.find.bean.RoomActivitySubBeanSeed
import com.dorranix.live.ui.page.home.find.view.ActivityListTypeEnum
import kotlinx.coroutines.launch
import unnamed.ActivityInfo
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.ObservableData
import unnamed.ParamMapFactory

/**
 * View model of the activity square lists, the activity form and the activity detail: it starts
 * the request steps of this package and holds what they deliver.
 */
open class ActivityViewModelBase : BaseViewModel() {
    // The activity form
    @JvmField
    var typeId = 0
    /** The uploaded cover under the name the form's submit check reads (the upload sets [imageUrl]). */
    var theme: String?
        get() = imageUrl
        set(value) {
            imageUrl = value
        }
    @JvmField
    var startTime = 0L
    /** The uploaded cover picture of the activity being created. */
    @JvmField
    var imageUrl: String? = null
    @JvmField
    var duration = 0
    /** Length of the description and of the theme as typed. */
    val typeState = ObservableData<Int>()
    val durationState = ObservableData<Int>()
    val releaseRoomResult = ObservableData<Boolean>()

    // The lists: the first page goes to dataChange, each next page to loading
    var page = 1
    val dataChange = ObservableData<List<ActivityInfo>?>()
    val loading = ObservableData<List<ActivityInfo>?>()
    /** The subscription type sent, with the server's answer. */
    val roomActivitySubResult = ObservableData<Pair<Int, RoomActivitySubBeanSeed>>()
    val activityDetailData = ObservableData<NewActivityDetailsBeanSeed?>()

    suspend fun <T> launchRequest(
        tag: String,
        request: suspend () -> ServiceResultOrange<T>,
        result: suspend (T?) -> Unit,
        onError: (suspend (Throwable?, String) -> Unit)? = null,
    ) = asynchronousResultCodeMessage(tag, request, result, onError)

    /** Loads the first page of the list of the given [ActivityListTypeEnum] type. */
    fun loadActivityList(type: Int) {
        page = 1
        load(type)
    }

    /** Loads the next page of the list of the given type. */
    fun loadList(type: Int) {
        page++
        load(type)
    }

    private fun load(type: Int) {
        val params = ParamMapFactory.newParamMap()
        params["pageNum"] = page.toString()
        params["pageSize"] = PAGE_SIZE.toString()
        val path = when (type) {
            ActivityListTypeEnum.SUBSCRIBED.type -> "/roomActivity/v3/findUserAttention"
            ActivityListTypeEnum.MYPOST.type -> "/roomActivity/v3/findUserRelease"
            else -> "/roomActivity/plaza"
        }
        val header = signedHeader(path, params)
        viewModelScope.launch {
            val first = page == 1
            when (type) {
                ActivityListTypeEnum.SUBSCRIBED.type ->
                    if (first) RefreshFindUserAttentionBlock(this@ActivityViewModelBase, params, header)()
                    else LoadFindUserAttentionBlackberryLaunch(this@ActivityViewModelBase, params, header)()
                ActivityListTypeEnum.MYPOST.type ->
                    if (first) RefreshFindUserReleaseAction(this@ActivityViewModelBase, params, header).run()
                    else LoadFindUserRelease(this@ActivityViewModelBase, params, header)()
                else ->
                    if (first) RefreshRoomActivityPlazaAction(this@ActivityViewModelBase, params, header).run()
                    else LoadRoomActivityPlazaBlock(this@ActivityViewModelBase, params, header)()
            }
        }
    }

    /** Subscribes to ([status] 1) or unsubscribes from ([status] 2) the activity [id]. */
    fun updateStatus(id: Int, status: Int) {
        val params = ParamMapFactory.newParamMap()
        params["aid"] = id.toString()
        params["type"] = status.toString()
        val header = signedHeader("/roomActivity/v3/sub", params)
        viewModelScope.launch { RoomActivitySub(this@ActivityViewModelBase, params, header, status)() }
    }

    /** Publishes a new room activity from the form's [params], signed by [header]; the outcome lands in [releaseRoomResult]. */
    fun releaseRoomActivity(params: Map<String, String>, header: Map<String, String>) {
        viewModelScope.launch { ReleaseRoomActivity(this@ActivityViewModelBase, params, header)() }
    }

    /** Loads the detail of the activity [id] into [activityDetailData]. */
    fun loadDetail(id: Int) {
        val params = ParamMapFactory.newParamMap()
        params["aid"] = id.toString()
        val header = signedHeader("/roomActivity/v3/findActivityDetail", params)
        viewModelScope.launch { FindActivityDetailBlackberryLaunch(this@ActivityViewModelBase, params, header)() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun signedHeader(path: String, params: HashMap<String, String>): Map<String, String> =
        MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, path, OkHttpManagerCherry.getInstance(), null, params)
            as Map<String, String>

    companion object {
        const val PAGE_SIZE = 15
    }
}
