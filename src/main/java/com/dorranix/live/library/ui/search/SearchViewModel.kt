/*
 * Builds a signed /search/v3/room request for the current keyword and page, runs it in
 * viewModelScope, and posts the rooms to one of two LiveData. search starts again at page 1 and
 * fills searchLiveData. loadMore asks for pageNum + 1 and fills historyLiveData. pageNum changes
 * only in the success callback.
 */
package com.dorranix.live.library.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.base.asynchronousResultMango
import kotlinx.coroutines.launch
import unnamed.ApiConfig
import unnamed.LiveApi
import unnamed.MiscUtils
import unnamed.ParamMapFactory
import unnamed.ServiceFactory2

/**
 * The room search page's state: [searchKeyword], its first page of rooms ([searchLiveData]) and
 * each later page ([historyLiveData]) from /search/v3/room, [pageSize] a page.
 */
class SearchViewModel : BaseViewModel() {

    var searchKeyword: String? = null
    @JvmField val pageSize = "20"
    var pageNum = 1

    val searchLiveData = MutableLiveData<List<SearchRoomBeanSeed>>()
    val historyLiveData = MutableLiveData<List<SearchRoomBeanSeed>>()
    val errorLiveData get() = errorReporter

    /** Searches [searchKeyword] from its first page. */
    fun search() {
        pageNum = 1
        request(searchLiveData)
    }

    /** Loads the page after the last one. */
    fun loadMore() {
        request(historyLiveData)
    }

    private fun request(target: MutableLiveData<List<SearchRoomBeanSeed>>) {
        val params = ParamMapFactory.createParamMap()
        params["key"] = searchKeyword.orEmpty()
        // The identity check picks the page. With pageNum 3, loadMore requests page 4, while
        // search has already reset pageNum and requests page 1.
        val page = if (target === historyLiveData) pageNum + 1 else pageNum
        params["pageNum"] = page.toString()
        params["pageSize"] = pageSize
        val header = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/search/v3/room", OkHttpManagerCherry.getInstance(), null, params)
        viewModelScope.launch {
            asynchronousResultMango("searchRoom", {
                (ServiceFactory2.getService() as LiveApi).searchRooms(params, header)
            }, {
                // Because pageNum is only recorded here, it stays at the last page that loaded,
                // and two load-mores sent before a reply both request the same page.
                pageNum = page
                // A null result becomes an empty list, so observers never receive null.
                target.value = it.orEmpty()
            })
        }
    }
}
